/*
 * Single-method callback that hands a Boolean result to its implementer.
 */
package managers;

public interface OnAdLoaded {
    void OnAdLoadedCallBack(Boolean isLoded);
}
