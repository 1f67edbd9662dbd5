/*
 * Supplies one value from a BindingModule, chosen by a kind that is fixed at construction. get()
 * switches on kind and hands kinds 2 and 17 to 26 to readFlag. Some kinds return a module field,
 * read afresh on each call, and others return a constant or null.
 */
package app.view.binding;

import caching.Cache;
import callbacks.Renderer;
import providers.ValueProvider;
import logging.Logger;
import profiles.EmptyProfile;
import profiles.Profile;
import util.Checks;

import java.util.List;
import java.util.Map;

public final class FlagValueProvider implements ValueProvider {
   public final BindingModule source;
   // Selects which value of the source get() supplies.
   public final int kind;

   public FlagValueProvider(BindingModule source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   /**
    * Returns the Boolean field that matches kind; for example, kind 20 gives source.flag20.
    * Through get(), the default branch is reached only by kinds without a case, such as 27 or -1,
    * and these give defaultFlag.
    */
   public final Boolean readFlag() {
      switch(this.kind) {
      case 2:
         return this.source.flag2;
      case 17:
         return this.source.flag17;
      case 18:
         return this.source.flag18;
      case 19:
         return this.source.flag19;
      case 20:
         return this.source.flag20;
      case 21:
         return this.source.flag21;
      case 22:
         return this.source.flag22;
      case 23:
         return this.source.flag23;
      case 24:
         return this.source.flag24;
      case 25:
         return this.source.flag25;
      case 26:
         return this.source.flag26;
      default:
         return this.source.defaultFlag;
      }
   }

   @Override
   public final Object get() {
      Settings settings;
      Map values;
      Logger logger;
      Profile profile;
      Cache cache;
      List items;
      Renderer renderer;
      // Kinds 0, 1, 8, 10, 11, 14 and 16 pass their field through a Checks call before returning
      // it.
      switch(this.kind) {
      case 0:
         settings = this.source.settings;
         Checks.requireNonNull(settings);
         return settings;
      case 1:
         values = this.source.values;
         Checks.requireNonNull(values);
         return values;
      case 2:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
         return readFlag();
      case 3:
         // The result of getClass() is discarded, so its only effect is that a null source throws
         // NullPointerException, even for kinds 3, 4, 5, 7, 9, 12, 13 and 15, whose returned value
         // does not come from the source.
         this.source.getClass();
         return Unset.INSTANCE;
      case 4:
         this.source.getClass();
         return Absent.INSTANCE;
      case 5:
         this.source.getClass();
         return null;
      case 6:
         // Kind 6 returns ratio with no Checks call, so whatever value ratio holds is passed back
         // as it is.
         return this.source.ratio;
      case 7:
         this.source.getClass();
         return NoOpTargetHolder.INSTANCE;
      case 8:
         cache = this.source.cache;
         Checks.requireNonNull(cache);
         return cache;
      case 9:
         this.source.getClass();
         return Disabled.INSTANCE;
      case 10:
         items = this.source.items;
         Checks.requireNonNull(items);
         return items;
      case 11:
         renderer = this.source.primary;
         Checks.requireNonNull(renderer);
         return renderer;
      case 12:
         this.source.getClass();
         // Boxed into a Float on each call.
         return 0.0F;
      case 13:
         this.source.getClass();
         return Empty.INSTANCE;
      case 14:
         logger = this.source.first;
         Checks.requireNonNull(logger);
         return logger;
      case 15:
         this.source.getClass();
         return EmptyProfile.INSTANCE;
      case 16:
         profile = this.source.holder;
         Checks.requireNonNull(profile);
         return profile;
      default:
         return readFlag();
      }
   }
}
