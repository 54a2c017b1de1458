/*
 * Shows the splash layout while account details are fetched again, then opens the dashboard as a
 * new task when the view model's navigation LiveData emits. The emitted Int is ignored, so any
 * emission leads to the dashboard.
 */
package aaaa.activities

import aaaa.newApis.viewModels.NewLoginViewModel
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.SplashActivityBinding

class RefreshBillingActivity : BaseActivity() {
    private val tag11 = "aaaafsdvefgvwsv"
    private lateinit var binding: SplashActivityBinding
    private lateinit var loginViewModel: NewLoginViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashActivityBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        loginViewModel = ViewModelProvider(this).get(NewLoginViewModel::class.java)
        // The fetch starts before the observer is attached. LiveData hands its latest value to a
        // new observer, so a value set during the fetch still reaches billingObserver.
        loginViewModel.fetchAccountDetails()
        loginViewModel.navigationLiveData.observe(this,billingObserver)
    }

    // opens the dashboard as a fresh task once the account refresh reports back
    private val billingObserver = Observer<Int> { navigation ->
        val intent = Intent(this, MainDashBoardActivity::class.java)
        // CLEAR_TASK with NEW_TASK clears the current task, this activity included, so the
        // dashboard becomes the root and Back cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

}
