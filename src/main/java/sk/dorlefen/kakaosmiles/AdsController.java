/*
 * Banner show and hide calls, plus an interstitial call taking a Runnable.
 */
package sk.dorlefen.kakaosmiles;

public interface AdsController {
    public void showBannerAd();
    public void hideBannerAd();

    public void showInterstitialAd(Runnable then);
}
