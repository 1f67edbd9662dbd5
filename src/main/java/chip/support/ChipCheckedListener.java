/*
 * Passes checked-state changes on to the chip's onCheckedChangeListenerInternal, reading that
 * field on every call so a listener set or cleared later takes effect; when the field is null the
 * change is ignored.
 */
package chip.support;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
   public final Chip chip;

   public ChipCheckedListener(Chip chip) {
      this.chip = chip;
   }

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      CompoundButton.OnCheckedChangeListener listener = this.chip.onCheckedChangeListenerInternal;
      if (listener != null) {
         listener.onCheckedChanged(buttonView, isChecked);
      }

   }
}
