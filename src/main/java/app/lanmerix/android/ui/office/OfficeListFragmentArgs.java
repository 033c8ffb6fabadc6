/*
 * Holds the single required boolean navigation argument KEY_IS_NEARBY for the office list
 * fragment. fromBundle and fromSavedStateHandle read it from incoming state into a name-keyed map
 * and throw if it is absent. toBundle and toSavedStateHandle write it back out. The nested Builder
 * creates a fresh instance, or copies an existing one so the flag can be changed before build().
 */
package app.lanmerix.android.ui.office;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OfficeListFragmentArgs implements NavArgs {
  /**
   * This is a raw map from argument name to boxed value. Each getter casts its entry back, so the
   * entry must hold a Boolean.
   */
  private final HashMap arguments = new HashMap();

  private OfficeListFragmentArgs() {
  }

  private OfficeListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static OfficeListFragmentArgs fromBundle(Bundle bundle) {
    OfficeListFragmentArgs __result = new OfficeListFragmentArgs();
    bundle.setClassLoader(OfficeListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("KEY_IS_NEARBY")) {
      boolean KEY_IS_NEARBY;
      KEY_IS_NEARBY = bundle.getBoolean("KEY_IS_NEARBY");
      __result.arguments.put("KEY_IS_NEARBY", KEY_IS_NEARBY);
    }
    else {
      // There is no default value, so a bundle lacking the key is rejected here. Otherwise the
      // getter would throw later when unboxing null.
      throw new IllegalArgumentException("Required argument \"KEY_IS_NEARBY\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static OfficeListFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    OfficeListFragmentArgs __result = new OfficeListFragmentArgs();
    if (savedStateHandle.contains("KEY_IS_NEARBY")) {
      boolean KEY_IS_NEARBY;
      // Assigning to a primitive unboxes the value, so a key present but mapped to null throws
      // NullPointerException.
      KEY_IS_NEARBY = savedStateHandle.get("KEY_IS_NEARBY");
      __result.arguments.put("KEY_IS_NEARBY", KEY_IS_NEARBY);
    }
    else {
      throw new IllegalArgumentException("Required argument \"KEY_IS_NEARBY\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GrazieInspection"})
  public boolean getKEYISNEARBY() {
    // Every construction path puts KEY_IS_NEARBY into the map, so this cast-and-unbox always finds
    // a Boolean.
    return (boolean) arguments.get("KEY_IS_NEARBY");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("KEY_IS_NEARBY")) {
      boolean KEY_IS_NEARBY = (boolean) arguments.get("KEY_IS_NEARBY");
      __result.putBoolean("KEY_IS_NEARBY", KEY_IS_NEARBY);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("KEY_IS_NEARBY")) {
      boolean KEY_IS_NEARBY = (boolean) arguments.get("KEY_IS_NEARBY");
      __result.set("KEY_IS_NEARBY", KEY_IS_NEARBY);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OfficeListFragmentArgs that = (OfficeListFragmentArgs) object;
    // Presence is compared before values, so two instances that differ in whether the key exists
    // are unequal.
    if (arguments.containsKey("KEY_IS_NEARBY") != that.arguments.containsKey("KEY_IS_NEARBY")) {
      return false;
    }
    if (getKEYISNEARBY() != that.getKEYISNEARBY()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1 and folding in the flag, false gives 31*1+0 = 31 and true gives 31*1+1 = 32.
    // Equal objects therefore hash alike.
    result = 31 * result + (getKEYISNEARBY() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OfficeListFragmentArgs{"
        + "KEYISNEARBY=" + getKEYISNEARBY()
        + "}";
  }

  /**
   * The Builder keeps its own map, so setter calls never change the args object it was copied
   * from.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(OfficeListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean KEY_IS_NEARBY) {
      this.arguments.put("KEY_IS_NEARBY", KEY_IS_NEARBY);
    }

    @NonNull
    public OfficeListFragmentArgs build() {
      // The private constructor copies the map with putAll, so later Builder changes do not reach
      // an object already built.
      OfficeListFragmentArgs result = new OfficeListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setKEYISNEARBY(boolean KEY_IS_NEARBY) {
      this.arguments.put("KEY_IS_NEARBY", KEY_IS_NEARBY);
      return this;
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public boolean getKEYISNEARBY() {
      return (boolean) arguments.get("KEY_IS_NEARBY");
    }
  }
}
