/*
 * Receives the status message passed back once a request to save parent information completes.
 */
package screens.interfaces;

import model.Mesh2StatusMessage;

public interface AccountsView{
    void saveParentInfoCallback(Mesh2StatusMessage response);
}
