package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.FeatureTwoRebornBinding

/**
 * Page 2 of the trial screen's feature pager.
 */
class TrialFeatureTwoFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FeatureTwoRebornBinding.inflate(inflater, container, false).root
}
