/*
 * Lazily creates one shared AppInformationManager and returns it on every call, keeping the first
 * context passed.
 */
package app.dorrodor;

import android.content.Context;

public class AppInformationManagerHolder {
    static AppInformationManager instance;
    public static AppInformationManager getInstance(Context context){
        if(instance==null){
            instance=new AppInformationManager(context);
        }
        return instance;
    }
}
