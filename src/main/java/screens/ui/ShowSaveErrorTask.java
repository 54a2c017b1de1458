/*
 * Shows the message of the exception from a failed save in the activity's alert dialog, on the UI
 * thread.
 */
package screens.ui;

class ShowSaveErrorTask implements Runnable {
    final Exception exception;
    final PlaceSaveTask task;

    ShowSaveErrorTask(PlaceSaveTask task, Exception exception) {
        this.task = task;
        this.exception = exception;
    }

    @Override
    public void run() {
        task.outer.showAlertDialog(exception.getMessage());
    }
}
