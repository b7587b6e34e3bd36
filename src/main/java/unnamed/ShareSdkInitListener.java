/*
 * When the ad SDK has started, creates the share screen's interstitial in that screen's
 * interstitial field, where the share tests check it is ready, with the screen as its listener.
 */
package unnamed;

import com.draberio.holiphotoeditor.EvilActivity_holi.Evil_PhotoShare_holi;
import com.evilinfinitypvt.holi.shivajimaharaj.photo.editor.frame.holiphotoeditor.R;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubInterstitial;

/**
 * Loads Evil_PhotoShare_holi's interstitial once the ad SDK has started.
 */
public class ShareSdkInitListener implements SdkInitializationListener {
    private final Evil_PhotoShare_holi activity;

    public ShareSdkInitListener(Evil_PhotoShare_holi activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationFinished() {
        activity.interstitial = new MoPubInterstitial(activity, activity.getString(R.string.evil_inters_mpub));
        activity.interstitial.setInterstitialAdListener(activity);
        // load() comes last, after the listener is set, because it may report at once.
        activity.interstitial.load();
    }
}
