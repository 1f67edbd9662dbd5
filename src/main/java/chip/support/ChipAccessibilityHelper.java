/*
 * Exposes a Chip to accessibility services as virtual views. Id 0 is always listed, and id 1, the
 * close icon, is listed only when that icon can be clicked. collectVirtualViews reports which ids
 * exist, and populateVirtualViewNode fills each id's node with its description, bounds, actions
 * and enabled state.
 */
package chip.support;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;
import com.melrerex.code.R;

import nodeinfo.NodeAction;
import nodeinfo.NodeInfo;

import touchhelper.VirtualViewHelper;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
   public final Chip chip;

   public ChipAccessibilityHelper(Chip chip, Chip host) {
      super(host);
      this.chip = chip;
   }

   @Override
   public final void populateVirtualViewNode(int virtualViewId, NodeInfo nodeInfo) {
      CharSequence contentDesc = "";

      AccessibilityNodeInfo node = nodeInfo.info;
      // Only id 1 gets real content; every other id, including 0, is given an empty description
      // and EMPTY_BOUNDS.
      if (virtualViewId == 1) {
         CharSequence closeIconDescription = this.chip.getCloseIconContentDescription();
         if (closeIconDescription != null) {
            node.setContentDescription(closeIconDescription);
         } else {
            CharSequence text = this.chip.getText();
            Context context = this.chip.getContext();
            int stringId = R.string.chip_close_icon_content_description;
            // With the text "Work", the format argument is "Work"; with empty or null text, the
            // argument stays "" and trim removes any surrounding spaces the format leaves.
            if (!TextUtils.isEmpty(text)) {
               contentDesc = text;
            }

            node.setContentDescription(context.getString(stringId, contentDesc).trim());
         }

         node.setBoundsInParent(Chip.closeIconTouchBounds(this.chip));
         nodeInfo.addAction(NodeAction.ACTION_CLICK);
         // Keeps the virtual node's enabled state in line with the chip itself.
         node.setEnabled(this.chip.isEnabled());
      } else {
         node.setContentDescription("");
         node.setBoundsInParent(Chip.EMPTY_BOUNDS);
      }

   }

   @Override
   public final void collectVirtualViews(ArrayList list) {
      list.add(0);
      Rect emptyBounds = Chip.EMPTY_BOUNDS;
      // Id 1 needs three things: a close icon, a non-null drawable whose close icon is visible,
      // and a registered close-icon listener. If any is missing, only id 0 is listed.
      if (this.chip.hasCloseIcon()) {
         ChipContentDrawable drawable = this.chip.chipDrawable;
         boolean closeIconVisible;
         if (drawable != null && drawable.closeIconVisible) {
            closeIconVisible = true;
         } else {
            closeIconVisible = false;
         }

         if (closeIconVisible && this.chip.onCloseIconClickListener != null) {
            list.add(1);
         }
      }

   }
}
