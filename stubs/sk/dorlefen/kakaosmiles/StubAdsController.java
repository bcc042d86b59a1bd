package sk.dorlefen.kakaosmiles;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the ad network, which is not part of this game: it only logs what would be shown,
 * and an interstitial counts as closed at once.
 */
public class StubAdsController implements AdsController {
    @Override
    public void showBannerAd() {
        Gdx.app.log("StubAdsController", "banner shown");
    }

    @Override
    public void hideBannerAd() {
        Gdx.app.log("StubAdsController", "banner hidden");
    }

    @Override
    public void showInterstitialAd(Runnable then) {
        Gdx.app.log("StubAdsController", "interstitial shown");
        then.run();
    }
}
