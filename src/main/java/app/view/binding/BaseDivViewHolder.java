/*
 * Listener base that only checks its ActionHolder and that holder's log id when it is built; it
 * keeps neither reference.
 */
package app.view.binding;

import callbacks.Listener;

import util.Checks;
import views.ActionHolder;

public abstract class BaseDivViewHolder extends Listener {
   public BaseDivViewHolder(ActionHolder divView) {
      Checks.checkNotNullParameter(divView, "divView");
      Checks.checkNotNullParameter(divView.getLogId(), "divId");
   }
}
