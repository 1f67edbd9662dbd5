package app.view.binding;

import callbacks.Event;
import callbacks.Listener;

import util.Checks;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class PendingCounterTracker extends Listener {
   public final StateCallback callback;
   public final AtomicInteger activeCount;
   public final AtomicInteger completedCount;
   public final AtomicBoolean finished;

   public PendingCounterTracker(StateCallback callback) {
      super();
      Checks.checkNotNullParameter(callback, "callback");
      this.callback = callback;
      this.activeCount = new AtomicInteger(0);
      this.completedCount = new AtomicInteger(0);
      this.finished = new AtomicBoolean(false);
   }

   @Override
   public final void onComplete() {
      // Counted before the decrement, so that a final notifyIfDone already sees this completion.
      this.completedCount.incrementAndGet();
      this.notifyIfDone();
   }

   @Override
   public final void onEvent(Event event) {
      this.notifyIfDone();
   }

   /** Called as each load starts. */
   public final void onSingleLoadingStarted() {
      this.activeCount.incrementAndGet();
   }

   /**
    * Called once every load has started; done is told at once if none is still pending. The extra slot held
    * while finished is set keeps an ending load from telling done a second time.
    */
   public final void onFullPreloadStarted() {
      this.activeCount.incrementAndGet();
      this.finished.set(true);
      this.notifyIfDone();
   }

   /**
    * Each onComplete or onEvent uses up one active slot. The callback fires only when activeCount
    * reaches exactly zero while finished is set. activeCount must be raised once per expected
    * call, or it never reaches zero.
    */
   public final void notifyIfDone() {
      AtomicInteger active = this.activeCount;
      if (active.decrementAndGet() == 0 && this.finished.get()) {
         boolean anyCompleted;
         // Events alone give false. One onComplete is enough for true.
         if (this.completedCount.get() != 0) {
            anyCompleted = true;
         } else {
            anyCompleted = false;
         }

         this.callback.onDone(anyCompleted);
      }
   }
}
