package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.FeatureOneRebornBinding

/**
 * Page 1 of the trial screen's feature pager.
 */
class TrialFeatureOneFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FeatureOneRebornBinding.inflate(inflater, container, false).root
}
