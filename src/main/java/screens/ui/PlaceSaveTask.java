/*
 * Builds the place model from the activity's shared fields and submits it to the view model as
 * JSON, on the new thread that onSaveClicked starts. In edit mode it starts from the cached place
 * for placeId and childId, or a fresh one with those ids, and sets the check-in flag. In add mode
 * it builds a new model with no id and no check-in flag. Any exception, such as a non-numeric
 * childId, is shown in an alert on the UI thread.
 */
package screens.ui;

import com.google.gson.Gson;

import cache.PlacesElleVel;

import seldaLin.models.places.PlacesControlModel;

class PlaceSaveTask implements Runnable {
    final String address;
    final String name;
    final AddNewPlace outer;

    PlaceSaveTask(AddNewPlace outer, String address, String name) {
        this.outer=outer;
        this.address=address;
        this.name=name;
    }

    @Override
    public void run() {
        try {
            if (outer.editMode) {
                PlacesControlModel model=PlacesElleVel.Companion.getInstance(outer).getChildPlace(outer.placeId,Integer.parseInt(outer.childId));
                if(model==null) {
                    model = new PlacesControlModel();
                    model.setId(outer.placeId);
                    model.setChild_id(Integer.valueOf(outer.childId));
                    model.setType("location_based");
                    model.setFunction("geofence");
                }

                model.setAddress(address);
                // The radius is truncated to int, so 150.0 becomes 150.
                model.setRadius((int)outer.radius);
                model.setLatitude(String.valueOf(outer.latitude));
                model.setLongitude(String.valueOf(outer.longitude));
                model.setName(String.valueOf(name));
                model.setStatus(1);
                // The icon key is "ic_geofence_" followed by the name, so "Home" gives
                // "ic_geofence_Home".
                model.setIcon("ic_geofence_"+name);
                model.setCheckin_alert(outer.checkInAlert);

                // canSave allows a single dispatch, and busy is cleared first so the OK of a later
                // alert leaves the screen.
                if(outer.canSave){
                    outer.busy=false;
                    outer.viewModel.editPlaceRule(outer,new Gson().toJson(model),model.getDb_id());
                    outer.canSave=false;

                }
            } else {
                PlacesControlModel model = new PlacesControlModel();
                model.setChild_id(Integer.valueOf(outer.childId));
                model.setAddress(address);
                model.setRadius((int)outer.radius);
                model.setLatitude(String.valueOf(outer.latitude));
                model.setType("location_based");
                model.setFunction("geofence");
                model.setIcon("ic_geofence_"+name);
                model.setLongitude(String.valueOf(outer.longitude));
                model.setName(String.valueOf(name));
                model.setStatus(1);

                if(outer.canSave){
                    outer.busy=false;
                    outer.viewModel.addPlaceRule(outer,new Gson().toJson(model));
                    outer.canSave=false;
                }
            }
        }catch (Exception e){
            outer.runOnUiThread(new ShowSaveErrorTask(this, e));
        }
    }
}
