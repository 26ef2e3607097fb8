/*
 * Loads one reward ad into a fresh web view and returns a pending result for it. load() creates
 * the view at the environment's ad size and builds the ad component around a holder. It then wires
 * the reward handler, event listener and view binder. Finally it starts the web view load and maps
 * the outcome through RewardAdResultMapper on the manager's executor.
 */
package app.ads;

import config.RequestBundle;

public final class RewardAdLoader implements AdLoader {
    public final RewardAdManager adManager;
    public final AdRequest adRequest;
    public final AdSlot adSlot;
    public final LoadCallback callback;

    public RewardAdLoader(RewardAdManager manager, AdRequest request, AdSlot slot, LoadCallback callback) {
        this.adManager = manager;
        this.adRequest = request;
        this.adSlot = slot;
        this.callback = callback;
    }

    @Override // app.ads.AdLoader
    public final PendingResult load(Object input) throws LoadException {
        RewardAdManager manager = this.adManager;
        final AdRequest request = this.adRequest;
        final AdSlot slot = this.adSlot;
        AdWebView webView = manager.viewFactory.create(manager.environment.adSize, request, (AdFormat) slot.target.format);
        webView.applySettings(request.viewSettings);
        // The holder goes into the factory empty and is filled only after the component is built,
        // because the component itself is assembled from that factory.
        final ValueHolder holder = new ValueHolder();
        RequestBundle bundle = new RequestBundle(slot, request, null);
        RewardAdFactory factory = new RewardAdFactory(manager.appContext, manager.viewFactory, manager.environment, manager.adConfig, request, holder, webView, manager.rewardData, manager.hasRewardData);
        final RewardAdComponent component = manager.componentBuilder.build(bundle, new ViewModule(factory, webView));
        holder.set(component);
        final RewardListener rewardListener = component.rewardListener();
        // Messages on the "/reward" path reach the component's reward listener.
        webView.registerHandler("/reward", new RewardHandler(0, rewardListener));
        component.eventSource().addListener(new WebViewListener(webView), AdExecutors.callbackExecutor);
        // Reward data is passed only when hasRewardData is set; otherwise the binder gets null.
        component.viewBinder().attach(webView, true, manager.hasRewardData ? manager.rewardData : null);
        component.viewBinder();
        AdContent content = request.content;
        return FutureUtils.transform(WebViewLoader.load(webView, content.location, content.payload), new RewardAdResultMapper(webView, request, component), manager.executor);
    }
}
