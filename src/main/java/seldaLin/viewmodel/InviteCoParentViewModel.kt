/*
 * Invites, re-sends or revokes a co-parent invitation and publishes the outcomes. Each of the
 * three request methods sends the session token and params through the repository only when the
 * device is online, and the repository calls back into this view model as its listener. Replies
 * are routed by key: invite and resend successes share inviteStatus, revoke success goes to
 * revokeStatus, and all three failures share inviteError.
 */
package seldaLin.viewmodel

import aaaa.listeners.RepositoryListener
import app.helpers.Utils
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.remote.CoParentInviteRepository

class InviteCoParentViewModel(
    private val application: Application
) : AndroidViewModel(application), RepositoryListener {
    private val tag = "InviteCoParentViewModel"
    private val repository = CoParentInviteRepository(this)

    val inviteStatus: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    val inviteError: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    /**
     * Holds only true; a failed revoke is reported through inviteError instead.
     */
    val revokeStatus: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    fun inviteCoParent(params: String) {
        // Offline calls return without posting anything, so observers get no reply.
        if (Utils.isNetworkConnected(application)) {
            Log.d(tag, "inviteCoParent: inviteCoParent api")
            repository.inviteCoParent2(
                Utils.getSessionToken(application),
                params
            )
        }
    }

    fun resendInviteCoParent(params: String) {
        if (Utils.isNetworkConnected(application)) {
            Log.d(tag, "inviteCoParent: resendInviteCoParent api")
            repository.resendInviteCoParent2(
                Utils.getSessionToken(application),
                params
            )
        }
    }

    fun revokeInviteCoParent(params: String) {
        if (Utils.isNetworkConnected(application)) {
            Log.d(tag, "inviteCoParent: revokeInviteCoParent api")
            repository.revokeInviteCoParent2(
                Utils.getSessionToken(application),
                params
            )
        }
    }



    /**
     * Because all three keys post to inviteError, an observer cannot tell from the value alone
     * which request failed; unknown keys fall through to the empty else branch.
     */
    override fun onFailureResponse(key: String, error: String) {
        Log.d(tag, "error---->$error")
        when(key) {
            "inviteCoParent"->inviteError.postValue(error)
            "resendInviteCoParent"->inviteError.postValue(error)
            "revokeInviteCoParent"->inviteError.postValue(error)
            else -> {}
        }

    }

    override fun onSuccessResponse(key: String, result: String) {
        Log.d(tag, "onSuccessResponse: $tag $key")
        when(key) {
            "inviteCoParent"->inviteStatus.postValue(true)
            "resendInviteCoParent"->inviteStatus.postValue(true)
            "revokeInviteCoParent"->revokeStatus.postValue(true)
            else -> {}
        }

    }


}
