/*
 * Single-method callback interface that hands a String result to its implementer.
 */
package lorrora;

public interface ResultsListener {
    public void onResultsSucceeded(String result);
}
