/*
 * Ad event listener that accepts the callbacks it overrides and does nothing with them. The
 * clicked, failed-to-load, impression and loaded overrides each read id into a local and return.
 * No branch depends on id, so every instance behaves the same, and a load failure is neither
 * reported nor acted on.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NoOpCallbacks extends AdListener {
  /**
   * Set once by the caller to tell instances apart; its value changes nothing in any override.
   */
  public final int id;

  /**
   * The id is the only state this listener keeps.
   */
  public NoOpCallbacks(int id) {
    super();
    this.id = id;
  }

  /**
   * Click events end here without side effects.
   */
  @Override
  public void onAdClicked()
  {
    int id = this.id;
  }

  private final void onAboutAdClicked() {}

  private final void onAboutAdFailedToLoad(AdError adError) {}

  private final void onBalanceAdClicked() {}

  private final void onBalanceAdFailedToLoad(AdError adError) {}

  private final void onCompressionAdClicked() {}

  private final void onCoolingAdClicked() {}

  private final void onCompressionAdFailedToLoad(AdError adError) {}

  private final void onCoolingAdFailedToLoad(AdError adError) {}

  private final void onFavsAdFailedToLoad(AdError adError) {}

  private final void onFlowsAdFailedToLoad(AdError adError) {}

  private final void onFavsAdClicked() {}

  private final void onFlowsAdClicked() {}

  private final void onHelpAdClicked() {}

  private final void onMainAdClicked() {}

  private final void onPowerAdClicked() {}

  private final void onSettingsAdClicked() {}

  private final void onUnitsAdClicked() {}

  private final void onAboutAdImpression() {}

  private final void onBalanceAdImpression() {}

  private final void onCompressionAdImpression() {}

  private final void onCoolingAdImpression() {}

  private final void onHelpAdFailedToLoad(AdError adError) {}

  private final void onFavsAdImpression() {}

  private final void onMainAdFailedToLoad(AdError adError) {}

  private final void onFlowsAdImpression() {}

  private final void onHelpAdImpression() {}

  private final void onMainAdImpression() {}

  private final void onPowerAdImpression() {}

  private final void onSettingsAdImpression() {}

  private final void onUnitsAdImpression() {}

  private final void onAboutAdLoaded() {}

  private final void onBalanceAdLoaded() {}

  private final void onPowerAdFailedToLoad(AdError adError) {}

  private final void onCompressionAdLoaded() {}

  private final void onCoolingAdLoaded() {}

  private final void onFavsAdLoaded() {}

  private final void onFlowsAdLoaded() {}

  private final void onMainAdLoaded() {}

  private final void onPowerAdLoaded() {}

  private final void onSettingsAdFailedToLoad(AdError adError) {}

  private final void onSettingsAdLoaded() {}

  private final void onUnitsAdFailedToLoad(AdError adError) {}

  /**
   * The LoadAdError is not read, so its code and message are dropped.
   */
  @Override
  public final void onAdFailedToLoad(LoadAdError adError)
  {
    int id = this.id;
  }
  /**
   * Impressions are not counted or recorded here.
   */
  @Override
  public final void onAdImpression()
  {
    int id = this.id;
  }
  /**
   * A loaded ad gets no follow-up action from this listener.
   */
  @Override
  public void onAdLoaded()
  {
    int id = this.id;
  }

}
