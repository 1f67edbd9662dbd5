/*
 * Pairs a Context with a default Profile. The static WeakHashMap is a single map for the whole
 * process, and its keys are held weakly, so an entry can be dropped once its key is no longer
 * reachable elsewhere.
 */
package app.view.profile;

import android.content.Context;

import profiles.Profile;

import java.util.WeakHashMap;

import util.Checks;

public final class ProfileCache {
   public static final WeakHashMap cache = new WeakHashMap<>();
   public final Context context;
   public final Profile defaultProfile;

   public ProfileCache(Context context, Profile defaultProfile) {
      Checks.checkNotNullParameter(context, "context");
      Checks.checkNotNullParameter(defaultProfile, "defaultProfile");
      this.context = context;
      this.defaultProfile = defaultProfile;
   }
}
