/*
 * Reacts to fonts that finish loading or fail to load. Kind 0 treats target as a Chip and
 * refreshes its text and layout. Any other kind treats target as a TextDrawableHelper, marks its
 * text size dirty, and asks the attached ChipContentDrawable to resize and redraw.
 */
package chip.support;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.TextDrawableHelper;

import textappearance.FontCallback;

public final class ChipFontCallback extends FontCallback {
   public final Object target;
   public final int kind;

   public ChipFontCallback(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onFontRetrieved(Typeface font, boolean fontResolvedSynchronously) {
      switch(kind) {
      case 0:
         Chip chip = (Chip)this.target;
         ChipContentDrawable chipDrawable = chip.chipDrawable;
         // Re-setting the text makes the chip recompute its ellipsized width.
         chip.setText(chipDrawable.shouldDrawText ? chipDrawable.text : chip.getText());
         // The new typeface can change the chip's size, so it is laid out and drawn again.
         chip.requestLayout();
         chip.invalidate();
         break;
      default:
         // Fonts resolved synchronously are skipped; only results that arrive later mark the size
         // dirty and trigger a redraw.
         if (!fontResolvedSynchronously) {
            TextDrawableHelper result = (TextDrawableHelper)this.target;
            result.textSizeDirty = true;
            // The delegate may no longer yield a drawable; in that case only the dirty flag is
            // set.
            TextDrawableHelper.TextDrawableDelegate drawable = (TextDrawableHelper.TextDrawableDelegate)result.delegate.get();
            if (drawable != null) {
               ChipContentDrawable cd = (ChipContentDrawable)drawable;
               cd.onSizeChange();
               cd.invalidateSelf();
            }
         }
      }
   }

   @Override
   public final void onFontRetrievalFailed(int reason) {
      switch(kind) {
      case 0:
         // A Chip takes no action when font loading fails.
         break;
      default:
         // On failure the drawable is refreshed whether or not the request was synchronous, unlike
         // in onFontRetrieved.
         TextDrawableHelper result = (TextDrawableHelper)this.target;
         result.textSizeDirty = true;
         TextDrawableHelper.TextDrawableDelegate drawable = (TextDrawableHelper.TextDrawableDelegate)result.delegate.get();
         if (drawable != null) {
            ChipContentDrawable cd = (ChipContentDrawable)drawable;
            cd.onSizeChange();
            cd.invalidateSelf();
         }
      }
   }
}
