/*
 * Builds, in its constructor, the provider graph behind this DivComponent: the view binder, the
 * state manager and the handler holder. The leaves are FlagValueProvider objects made from
 * bindingModule and an int, fixed values wrapped by InstanceProvider, defaults objects, and
 * providers taken from CoreModule. Factories such as ServiceFactory, PairServiceFactory and
 * WidgetFactory take earlier providers plus a trailing int; as ServiceFactory's kind shows, that
 * int selects what is built. Most results are wrapped by CachedProvider.wrapProvider. Two
 * DelegatingProvider holders are handed to consumers while still empty and filled near the end,
 * which closes the cycles between the view binder and the binders it uses. The three getters only
 * read providers the constructor has already built.
 */
package app.di;

import android.view.ContextThemeWrapper;

import app.div.render.DimensionValue;
import app.div.render.StateViewBinder;

import app.div.tabs.TabsBinder;

import app.injection.CachedProvider;
import app.injection.DelegatingProvider;
import app.injection.InstanceProvider;
import app.injection.SetProvider;

import app.view.binding.BindingModule;
import app.view.binding.ColdStartTracker;
import app.view.binding.FlagValueProvider;

import dispatch.DispatchDefaults;

import jobs.PatchDefaults;

import layout.LayoutFactory;

import seltenix.MappedProvider;

import providers.ValueProvider;

import state.StateManager;
import state.TransitionDefaults;

import statecache.StateCache;
import statecache.TemporaryStateCache;

import video.PlayerDefaults;

import viewbinder.BinderDefaults;
import viewbinder.DivViewBinder;
import viewbinder.DivViewBinderFactory;
import viewbinder.HandlerHolder;

import widgets.WidgetFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ComponentGraph implements DivComponent {
   public final ComponentGraph self = this;
   public final CoreModule parent;
   public final BindingModule module;
   public final TemporaryStateCache binder;
   public final StateCache secondaryBinder;
   public final ColdStartTracker helper;
   /**
    * Holds the ContextThemeWrapper given to this graph. It is distinct from
    * coreModule.contextHolder, which holds the Context given to CoreModule.
    */
   public final InstanceProvider contextHolder;
   public final ValueProvider contextSupplier;
   public final FlagValueProvider adapterSupplier;
   public final ValueProvider resourceSupplier;
   public final ValueProvider configSupplier;
   public final ValueProvider layoutSupplier;
   public final ValueProvider measureSupplier;
   public final FlagValueProvider pageSupplier;
   public final ValueProvider routeSupplier;
   public final ValueProvider screenSupplier;
   public final FlagValueProvider viewSupplier;
   public final ValueProvider tracker;
   /**
    * Left empty until stateProvider is assigned near the end of the constructor. batchSupplier and
    * loaderSupplier are built against the holder itself before that.
    */
   public final DelegatingProvider stateHolder;
   public final FlagValueProvider eventSupplier;
   public final FlagValueProvider cookieSupplier;
   public final FlagValueProvider headerSupplier;
   public final FlagValueProvider urlSupplier;
   public final FlagValueProvider timerSupplier;
   public final FlagValueProvider clockSupplier;
   public final ValueProvider trackerSupplier;
   public final ValueProvider sinkSupplier;
   public final ValueProvider consentSupplier;
   public final ValueProvider policySupplier;
   public final FlagValueProvider dataSupplier;
   public final FlagValueProvider jsonSupplier;
   public final FlagValueProvider xmlSupplier;
   public final ValueProvider fileSupplier;
   public final ValueProvider pathSupplier;
   public final ValueProvider dispatcherSupplier;
   public final ValueProvider batchSupplier;
   public final FlagValueProvider queueSupplier;
   public final FlagValueProvider workerSupplier;
   public final FlagValueProvider taskSupplier;
   public final ValueProvider schedulerSupplier;
   public final ValueProvider jobQueueSupplier;
   public final ValueProvider jobSupplier;
   public final ValueProvider hubSupplier;
   public final FlagValueProvider probeSupplier;
   public final FlagValueProvider clientSupplier;
   public final ValueProvider sessionSupplier;
   public final FlagValueProvider tokenSupplier;
   public final ValueProvider authSupplier;
   public final ValueProvider executorSupplier;
   public final ValueProvider loaderSupplier;
   /**
    * Receives the view binder provider near the end of the constructor, after every binder that
    * needs it has been built against the holder. cacheSupplier, labelSupplier, previewSupplier,
    * alertSupplier, pluginSupplier and stateProvider all take the holder, and getViewBinder reads
    * through it.
    */
   public final DelegatingProvider deferredHolder;
   public final ValueProvider cacheSupplier;
   public final ValueProvider hubViewSupplier;
   public final FlagValueProvider localeSupplier;
   public final ValueProvider monitorSupplier;
   public final ValueProvider currencySupplier;
   public final ValueProvider zoneSupplier;
   public final ValueProvider labelSupplier;
   public final FlagValueProvider bundleSupplier;
   public final ValueProvider previewSupplier;
   public final ValueProvider notifySupplier;
   public final ValueProvider alertSupplier;
   public final ValueProvider badgeSupplier;
   public final ValueProvider shellSupplier;
   public final FlagValueProvider fontSupplier;
   public final ValueProvider imageSupplier;
   public final InstanceProvider primaryScopeHolder;
   public final InstanceProvider secondaryScopeHolder;
   public final ValueProvider sanitizerWrapperSupplier;
   public final ValueProvider stateCacheSupplier;
   public final ValueProvider mediaStateSupplier;
   public final ValueProvider pluginSupplier;
   public final FlagValueProvider serviceSupplier;
   public final WidgetFactory extensionSupplier;
   public final PairServiceFactory routerSupplier;
   public final ValueProvider eventBusSupplier;
   public final FlagValueProvider channelSupplier;
   public final LayoutFactory gatewaySupplier;
   public final ValueProvider broadcastSupplier;
   public final ValueProvider replySupplier;
   public final ValueProvider playerSupplier;
   public final ValueProvider resultSupplier;
   public final ValueProvider filterSupplier;
   public final ValueProvider mapSupplier;
   public final ValueProvider listSupplier;
   public final ValueProvider sinkHolderSupplier;
   public final ValueProvider checkSupplier;
   public final ValueProvider valueSupplier;
   /**
    * Combines four CoreModule providers with an empty second list. aggregateSupplier is derived
    * from it.
    */
   public final SetProvider registrySupplier;
   public final ValueProvider aggregateSupplier;
   public final FlagValueProvider vaultSupplier;

   public ComponentGraph(CoreModule coreModule, BindingModule bindingModule, ContextThemeWrapper themeWrapper, Integer integerValue, ColdStartTracker coldStartTracker, TemporaryStateCache temporaryStateCache, StateCache stateCache) {
      this.parent = coreModule;
      this.module = bindingModule;
      this.binder = temporaryStateCache;
      this.secondaryBinder = stateCache;
      this.helper = coldStartTracker;
      this.contextHolder = InstanceProvider.of(themeWrapper);
      InstanceProvider integerHolder = InstanceProvider.of(integerValue);
      FlagValueProvider flag23 = new FlagValueProvider(bindingModule, 23);
      // integerHolder and flag23 are locals used only by this provider. contextSupplier later
      // feeds screenSupplier and shellSupplier.
      this.contextSupplier = CachedProvider.wrapProvider(new TripleServiceFactory(this.contextHolder, integerHolder, flag23, 0));
      this.adapterSupplier = new FlagValueProvider(bindingModule, 25);
      FlagValueProvider flag26 = new FlagValueProvider(bindingModule, 26);
      FlagValueProvider flag15 = new FlagValueProvider(bindingModule, 15);
      this.resourceSupplier = CachedProvider.wrapProvider(new PairServiceFactory(flag26, flag15, 0));
      FlagValueProvider flag19 = new FlagValueProvider(bindingModule, 19);
      this.configSupplier = CachedProvider.wrapProvider(new MappedProvider(flag19, 14));
      // Resolves through ServiceFactory kind 1. adapterSupplier must yield a Boolean: true gives a
      // CachingImageLoader built from resourceSupplier (fetcher), configSupplier (cache) and
      // coreModule.loggerSupplier (decoder), and false gives a NoOpImageLoader.
      this.layoutSupplier = CachedProvider.wrapProvider(new ServiceFactory(this.adapterSupplier, this.resourceSupplier, this.configSupplier, coreModule.loggerSupplier, 1));
      this.measureSupplier = CachedProvider.wrapProvider(BinderDefaults.validator);
      this.pageSupplier = new FlagValueProvider(bindingModule, 16);
      // Uses the Context held by CoreModule rather than this graph's theme wrapper.
      this.routeSupplier = CachedProvider.wrapProvider(new PairServiceFactory(coreModule.contextHolder, this.pageSupplier, 15));
      this.screenSupplier = CachedProvider.wrapProvider(new WidgetFactory(this.contextSupplier, this.layoutSupplier, this.measureSupplier, this.pageSupplier, this.routeSupplier, 1));
      this.viewSupplier = new FlagValueProvider(bindingModule, 11);
      this.tracker = CachedProvider.wrapProvider(new MappedProvider(this.viewSupplier, 10));
      // Created empty so that batchSupplier can reference it before the state provider it will
      // delegate to exists.
      this.stateHolder = new DelegatingProvider();
      this.eventSupplier = new FlagValueProvider(bindingModule, 13);
      this.cookieSupplier = new FlagValueProvider(bindingModule, 4);
      this.headerSupplier = new FlagValueProvider(bindingModule, 9);
      this.urlSupplier = new FlagValueProvider(bindingModule, 0);
      this.timerSupplier = new FlagValueProvider(bindingModule, 24);
      this.clockSupplier = new FlagValueProvider(bindingModule, 27);
      this.trackerSupplier = CachedProvider.wrapProvider(new TripleServiceFactory(coreModule.preferenceSupplier, this.timerSupplier, this.clockSupplier, 4));
      // ServiceFactory kind 3 yields an ActionDispatcher. cookieSupplier must supply the
      // ActionHandler, headerSupplier the VisibilityListener, urlSupplier the ImageLoader and
      // trackerSupplier the ViewMeasurer.
      this.sinkSupplier = CachedProvider.wrapProvider(new ServiceFactory(this.cookieSupplier, this.headerSupplier, this.urlSupplier, this.trackerSupplier, 3));
      // getHandlerHolder casts this provider's value to HandlerHolder.
      this.consentSupplier = CachedProvider.wrapProvider(new PairServiceFactory(BinderDefaults.handlerRegistry, this.sinkSupplier, 11));
      this.policySupplier = CachedProvider.wrapProvider(new MappedProvider(this.viewSupplier, 9));
      this.dataSupplier = new FlagValueProvider(bindingModule, 6);
      this.jsonSupplier = new FlagValueProvider(bindingModule, 5);
      this.xmlSupplier = new FlagValueProvider(bindingModule, 10);
      this.fileSupplier = CachedProvider.wrapProvider(new MappedProvider(this.xmlSupplier, 6));
      // ServiceFactory kind 0 yields a CustomViewBinding. The registry comes from policySupplier,
      // the adapter from dataSupplier and the controller from fileSupplier. jsonSupplier's value
      // is fetched only to be passed to Strings.consume.
      this.pathSupplier = CachedProvider.wrapProvider(new ServiceFactory(this.policySupplier, this.dataSupplier, this.jsonSupplier, this.fileSupplier, 0));
      this.dispatcherSupplier = CachedProvider.wrapProvider(DispatchDefaults.INSTANCE);
      // Receives stateHolder while its delegate is still null.
      this.batchSupplier = CachedProvider.wrapProvider(new WidgetFactory(this.stateHolder, this.eventSupplier, this.consentSupplier, this.pathSupplier, this.dispatcherSupplier, 0));
      this.queueSupplier = new FlagValueProvider(bindingModule, 21);
      this.workerSupplier = new FlagValueProvider(bindingModule, 18);
      this.taskSupplier = new FlagValueProvider(bindingModule, 17);
      this.schedulerSupplier = CachedProvider.wrapProvider(new LayoutFactory(this.urlSupplier, this.cookieSupplier, this.trackerSupplier, this.queueSupplier, this.workerSupplier, this.taskSupplier, 1));
      this.jobQueueSupplier = CachedProvider.wrapProvider(new MappedProvider(this.schedulerSupplier, 11));
      this.jobSupplier = CachedProvider.wrapProvider(new MappedProvider(this.taskSupplier, 8));
      // ServiceFactory kind 4 yields the BaseBinder that most binders below start from. tracker
      // must supply the BackgroundBinder, batchSupplier the AccessibilityBinder, jobQueueSupplier
      // the TooltipController and jobSupplier the StateController.
      this.hubSupplier = CachedProvider.wrapProvider(new ServiceFactory(this.tracker, this.batchSupplier, this.jobQueueSupplier, this.jobSupplier, 4));
      this.probeSupplier = new FlagValueProvider(bindingModule, 1);
      this.clientSupplier = new FlagValueProvider(bindingModule, 14);
      this.sessionSupplier = CachedProvider.wrapProvider(new PairServiceFactory(this.probeSupplier, this.clientSupplier, 10));
      this.tokenSupplier = new FlagValueProvider(bindingModule, 20);
      // ServiceFactory kind 10 yields a TextBinder. tokenSupplier's value is unboxed to a boolean,
      // so a null from it throws NullPointerException when get() runs.
      this.authSupplier = CachedProvider.wrapProvider(new ServiceFactory(this.hubSupplier, this.sessionSupplier, this.viewSupplier, this.tokenSupplier, 10));
      this.executorSupplier = CachedProvider.wrapProvider(PatchDefaults.INSTANCE);
      this.loaderSupplier = CachedProvider.wrapProvider(new PairServiceFactory(this.executorSupplier, this.stateHolder, 2));
      // Second empty holder; it is filled at the end with the provider that builds the view
      // binder.
      this.deferredHolder = new DelegatingProvider();
      // Takes deferredHolder before its delegate exists, so this provider must not call get() on
      // it during construction.
      this.cacheSupplier = CachedProvider.wrapProvider(new LayoutFactory(this.hubSupplier, this.screenSupplier, this.loaderSupplier, this.executorSupplier, this.deferredHolder, this.dispatcherSupplier, 2));
      this.hubViewSupplier = CachedProvider.wrapProvider(new MappedProvider(this.hubSupplier, 12));
      this.localeSupplier = new FlagValueProvider(bindingModule, 3);
      this.monitorSupplier = CachedProvider.wrapProvider(new PairServiceFactory(this.localeSupplier, coreModule.monitorAccessor, 8));
      // Kind 7 yields an ImageBinder. viewSupplier must supply the ImageRequestLoader,
      // monitorSupplier the PlaceholderLoader and dispatcherSupplier the ActionBinder.
      this.currencySupplier = CachedProvider.wrapProvider(new ServiceFactory(this.hubSupplier, this.viewSupplier, this.monitorSupplier, this.dispatcherSupplier, 7));
      // Kind 5 yields a GifImageBinder from the same four inputs as currencySupplier.
      this.zoneSupplier = CachedProvider.wrapProvider(new ServiceFactory(this.hubSupplier, this.viewSupplier, this.monitorSupplier, this.dispatcherSupplier, 5));
      // Kind 6 yields a GridBinder. It receives deferredHolder itself rather than its value, which
      // lets the grid reach the view binder that contains it.
      this.labelSupplier = CachedProvider.wrapProvider(new ServiceFactory(this.hubSupplier, this.loaderSupplier, this.executorSupplier, this.deferredHolder, 6));
      this.bundleSupplier = new FlagValueProvider(bindingModule, 12);
      this.previewSupplier = CachedProvider.wrapProvider(new WidgetFactory(this.hubSupplier, this.screenSupplier, this.deferredHolder, this.executorSupplier, this.bundleSupplier, 3));
      this.notifySupplier = CachedProvider.wrapProvider(DimensionValue.INSTANCE);
      this.alertSupplier = CachedProvider.wrapProvider(new LayoutFactory(this.hubSupplier, this.screenSupplier, this.deferredHolder, this.executorSupplier, this.schedulerSupplier, this.notifySupplier, 3));
      this.badgeSupplier = CachedProvider.wrapProvider(new MappedProvider(this.clientSupplier, 2));
      this.shellSupplier = CachedProvider.wrapProvider(new TabsBinder(this.hubSupplier, this.screenSupplier, this.layoutSupplier, this.badgeSupplier, this.schedulerSupplier, this.cookieSupplier, this.consentSupplier, this.executorSupplier, this.contextSupplier));
      this.fontSupplier = new FlagValueProvider(bindingModule, 8);
      this.imageSupplier = CachedProvider.wrapProvider(TransitionDefaults.INSTANCE);
      // The names cross over: primaryScopeHolder wraps the StateCache (secondaryBinder), while
      // secondaryScopeHolder wraps the TemporaryStateCache (binder).
      this.primaryScopeHolder = InstanceProvider.of(stateCache);
      this.secondaryScopeHolder = InstanceProvider.of(temporaryStateCache);
      this.sanitizerWrapperSupplier = CachedProvider.wrapProvider(new MappedProvider(coreModule.sanitizerSupplier, 5));
      this.stateCacheSupplier = CachedProvider.wrapProvider(new LayoutFactory(this.primaryScopeHolder, this.secondaryScopeHolder, this.urlSupplier, this.dispatcherSupplier, this.cookieSupplier, this.sanitizerWrapperSupplier, 0));
      // Pairs the same inputs as eventBusSupplier but with kind 4 instead of 3, so the two can
      // produce different objects.
      this.mediaStateSupplier = CachedProvider.wrapProvider(new PairServiceFactory(this.dispatcherSupplier, this.stateCacheSupplier, 4));
      this.pluginSupplier = CachedProvider.wrapProvider(new StateViewBinder(this.hubSupplier, this.screenSupplier, this.deferredHolder, this.fontSupplier, this.imageSupplier, this.schedulerSupplier, this.trackerSupplier, this.loaderSupplier, this.executorSupplier, this.cookieSupplier, this.consentSupplier, this.dispatcherSupplier, this.mediaStateSupplier));
      this.serviceSupplier = new FlagValueProvider(bindingModule, 7);
      // Unlike most providers here, extensionSupplier, routerSupplier and gatewaySupplier are not
      // wrapped by CachedProvider.wrapProvider before being passed to the view binder factory.
      this.extensionSupplier = new WidgetFactory(this.hubSupplier, this.serviceSupplier, this.dataSupplier, this.jsonSupplier, this.fileSupplier, 2);
      this.routerSupplier = new PairServiceFactory(this.hubSupplier, this.notifySupplier, 12);
      this.eventBusSupplier = CachedProvider.wrapProvider(new PairServiceFactory(this.dispatcherSupplier, this.stateCacheSupplier, 3));
      this.channelSupplier = new FlagValueProvider(bindingModule, 2);
      this.gatewaySupplier = new LayoutFactory(this.hubSupplier, this.cookieSupplier, this.clientSupplier, this.eventBusSupplier, this.dispatcherSupplier, this.channelSupplier, 4);
      // Kind 8 yields an InputBinder. sessionSupplier must supply the FontResolver,
      // mediaStateSupplier the ErrorCollector and dispatcherSupplier the ActionBinder.
      this.broadcastSupplier = CachedProvider.wrapProvider(new ServiceFactory(this.hubSupplier, this.sessionSupplier, this.mediaStateSupplier, this.dispatcherSupplier, 8));
      // Kind 9 yields a SelectBinder from the same inputs as broadcastSupplier.
      this.replySupplier = CachedProvider.wrapProvider(new ServiceFactory(this.hubSupplier, this.sessionSupplier, this.mediaStateSupplier, this.dispatcherSupplier, 9));
      this.playerSupplier = CachedProvider.wrapProvider(PlayerDefaults.INSTANCE);
      // Kind 11 yields a VideoBinder. eventBusSupplier must supply the VariableBinder, urlSupplier
      // the ImageLoader and playerSupplier the PlayerFactory.
      this.resultSupplier = CachedProvider.wrapProvider(new ServiceFactory(this.hubSupplier, this.eventBusSupplier, this.urlSupplier, this.playerSupplier, 11));
      // Gathers every binder provider built above into the view binder factory. The result is kept
      // only in a local, so after this constructor it is reachable only through deferredHolder.
      ValueProvider viewBinderProvider = CachedProvider.wrapProvider(new DivViewBinderFactory(this.measureSupplier, this.authSupplier, this.cacheSupplier, this.hubViewSupplier, this.currencySupplier, this.zoneSupplier, this.labelSupplier, this.previewSupplier, this.alertSupplier, this.shellSupplier, this.pluginSupplier, this.extensionSupplier, this.routerSupplier, this.gatewaySupplier, this.broadcastSupplier, this.replySupplier, this.resultSupplier, this.fileSupplier, this.notifySupplier));
      // Each holder may be filled only once. A delegate that is already set throws
      // IllegalStateException instead of being replaced.
      if (this.deferredHolder.delegate != null) {
         throw new IllegalStateException();
      }
      // From here on, get() on deferredHolder reaches viewBinderProvider. This closes the cycle in
      // which the view binder depends, through hubSupplier and cacheSupplier, on providers that
      // hold deferredHolder.
      this.deferredHolder.delegate = viewBinderProvider;
      // stateProvider itself depends on deferredHolder, so batchSupplier's state now leads back to
      // the view binder through two holders.
      ValueProvider stateProvider = CachedProvider.wrapProvider(new PairServiceFactory(this.screenSupplier, this.deferredHolder, 7));
      if (this.stateHolder.delegate != null) {
         throw new IllegalStateException();
      }
      // Closes the second cycle: batchSupplier and loaderSupplier now reach stateProvider through
      // stateHolder.
      this.stateHolder.delegate = stateProvider;
      this.filterSupplier = CachedProvider.wrapProvider(new PairServiceFactory(this.urlSupplier, this.dispatcherSupplier, 6));
      this.mapSupplier = CachedProvider.wrapProvider(new MappedProvider(this.playerSupplier, 7));
      // getStateManager casts this provider's value to StateManager.
      this.listSupplier = CachedProvider.wrapProvider(new PairServiceFactory(this.fontSupplier, this.imageSupplier, 5));
      this.sinkHolderSupplier = CachedProvider.wrapProvider(new MappedProvider(coreModule.bridgeProvider, 3));
      this.checkSupplier = CachedProvider.wrapProvider(new MappedProvider(this.contextHolder, 1));
      this.valueSupplier = CachedProvider.wrapProvider(BinderDefaults.extras);
      // The list keeps insertion order: seed, mask, rules, tag.
      List list = new ArrayList<>(4);
      list.add(coreModule.seedSupplier);
      list.add(coreModule.maskSupplier);
      list.add(coreModule.rulesSupplier);
      list.add(coreModule.tagSupplier);
      this.registrySupplier = new SetProvider(list, Collections.emptyList());
      this.aggregateSupplier = CachedProvider.wrapProvider(new MappedProvider(this.registrySupplier, 0));
      this.vaultSupplier = new FlagValueProvider(bindingModule, 22);
   }

   /**
    * Reads through deferredHolder, so the returned DivViewBinder is the value of
    * viewBinderProvider.
    */
   public final DivViewBinder getViewBinder() {
      return (DivViewBinder) this.deferredHolder.get();
   }

   /**
    * The manager is built from fontSupplier and imageSupplier by PairServiceFactory kind 5.
    */
   public final StateManager getStateManager() {
      return (StateManager) this.listSupplier.get();
   }

   /**
    * The holder is built from BinderDefaults.handlerRegistry and the ActionDispatcher from
    * sinkSupplier.
    */
   public final HandlerHolder getHandlerHolder() {
      return (HandlerHolder) this.consentSupplier.get();
   }
}
