/*
 * Carries the department list screen's three navigation arguments in one untyped HashMap under the
 * literal keys "KEY_IS_NEARBY", "KEY_QR_CODE" and "KEY_COMPANY_LEVEL_DATA". The two boolean
 * arguments and the non-null CompanyLevelData argument enter through fromBundle or
 * fromSavedStateHandle, which reject any missing key, or through the nested Builder. The getters
 * cast map entries back to their types. toBundle and toSavedStateHandle write the entries out
 * again under the same keys, so their output can be read back by the matching from method. equals,
 * hashCode and toString all read through the getters, so they judge the same three values.
 */
package app.lanmerix.android.ui.departments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.lanmerix.android.business.data.CompanyLevelData;

import java.io.Serializable;
import java.util.HashMap;

public class DepartmentListFragmentArgs implements NavArgs {
  /**
   * Maps each key string to a boxed value, and every method here uses the same three literals, so
   * renaming a key means changing each literal in this class and in the nested Builder.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DepartmentListFragmentArgs() {
  }

  /**
   * putAll copies the builder's entries, so later setter calls on that builder do not reach an
   * args object it has already built.
   */
  @SuppressWarnings("unchecked")
  private DepartmentListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Checks the keys in a fixed order and throws IllegalArgumentException at the first one that is
   * absent; a bundle missing both booleans reports only "KEY_IS_NEARBY".
   */
  @SuppressWarnings("unchecked")
  public static DepartmentListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DepartmentListFragmentArgs __result = new DepartmentListFragmentArgs();
    // Set before any read so the bundle can load the app's CompanyLevelData class when it unpacks
    // that value.
    bundle.setClassLoader(DepartmentListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("KEY_IS_NEARBY")) {
      boolean KEYISNEARBY;
      // getBoolean is reached only after containsKey succeeds, so the false it returns for an
      // absent key is never stored as a real value.
      KEYISNEARBY = bundle.getBoolean("KEY_IS_NEARBY");
      __result.arguments.put("KEY_IS_NEARBY", KEYISNEARBY);
    } else {
      throw new IllegalArgumentException("Required argument \"KEY_IS_NEARBY\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("KEY_QR_CODE")) {
      boolean KEYQRCODE;
      KEYQRCODE = bundle.getBoolean("KEY_QR_CODE");
      __result.arguments.put("KEY_QR_CODE", KEYQRCODE);
    } else {
      throw new IllegalArgumentException("Required argument \"KEY_QR_CODE\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("KEY_COMPANY_LEVEL_DATA")) {
      // The test depends only on the CompanyLevelData class, not on the bundle, so it gives the
      // same answer on every call; if it fails, the method throws UnsupportedOperationException
      // even though the key is present.
      if (Parcelable.class.isAssignableFrom(CompanyLevelData.class) || Serializable.class.isAssignableFrom(CompanyLevelData.class)) {
        // Bundle.get returns Object, and this cast throws ClassCastException if the key holds a
        // value of another type.
        CompanyLevelData KEYCOMPANYLEVELDATA = (CompanyLevelData) bundle.get("KEY_COMPANY_LEVEL_DATA");
        // A key that is present but holds null gets its own message, separate from the missing-key
        // case.
        if (KEYCOMPANYLEVELDATA == null) {
          throw new IllegalArgumentException("Argument \"KEY_COMPANY_LEVEL_DATA\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("KEY_COMPANY_LEVEL_DATA", KEYCOMPANYLEVELDATA);
      } else {
        throw new UnsupportedOperationException(CompanyLevelData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"KEY_COMPANY_LEVEL_DATA\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Requires the same three keys, in the same order and with the same messages, as fromBundle, but
   * reads from a SavedStateHandle with no Parcelable or Serializable check.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static DepartmentListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DepartmentListFragmentArgs __result = new DepartmentListFragmentArgs();
    if (savedStateHandle.contains("KEY_IS_NEARBY")) {
      boolean KEYISNEARBY;
      KEYISNEARBY = savedStateHandle.get("KEY_IS_NEARBY");
      __result.arguments.put("KEY_IS_NEARBY", KEYISNEARBY);
    } else {
      throw new IllegalArgumentException("Required argument \"KEY_IS_NEARBY\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("KEY_QR_CODE")) {
      boolean KEYQRCODE;
      KEYQRCODE = savedStateHandle.get("KEY_QR_CODE");
      __result.arguments.put("KEY_QR_CODE", KEYQRCODE);
    } else {
      throw new IllegalArgumentException("Required argument \"KEY_QR_CODE\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("KEY_COMPANY_LEVEL_DATA")) {
      CompanyLevelData KEYCOMPANYLEVELDATA;
      // The generic get returns the value unchecked, and the assignment casts it to
      // CompanyLevelData, so a value of another type under this key fails here.
      KEYCOMPANYLEVELDATA = savedStateHandle.get("KEY_COMPANY_LEVEL_DATA");
      if (KEYCOMPANYLEVELDATA == null) {
        throw new IllegalArgumentException("Argument \"KEY_COMPANY_LEVEL_DATA\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("KEY_COMPANY_LEVEL_DATA", KEYCOMPANYLEVELDATA);
    } else {
      throw new IllegalArgumentException("Required argument \"KEY_COMPANY_LEVEL_DATA\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Unboxes the stored Boolean; every public way to get an instance (the two from methods and both
   * Builder constructors) fills this key.
   */
  @SuppressWarnings("unchecked")
  @SuppressLint("ResourceType")
  public boolean getKEYISNEARBY() {
    return (boolean) arguments.get("KEY_IS_NEARBY");
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("ResourceType")
  public boolean getKEYQRCODE() {
    return (boolean) arguments.get("KEY_QR_CODE");
  }

  /**
   * Returns the stored reference itself, so changes made to the returned object are seen by
   * anything else holding this args object.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public CompanyLevelData getKEYCOMPANYLEVELDATA() {
    return (CompanyLevelData) arguments.get("KEY_COMPANY_LEVEL_DATA");
  }

  /**
   * Writes a key only if the map holds it, so the result mirrors the map, and fromBundle can read
   * a bundle made from any fully built instance.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("KEY_IS_NEARBY")) {
      boolean KEYISNEARBY = (boolean) arguments.get("KEY_IS_NEARBY");
      __result.putBoolean("KEY_IS_NEARBY", KEYISNEARBY);
    }
    if (arguments.containsKey("KEY_QR_CODE")) {
      boolean KEYQRCODE = (boolean) arguments.get("KEY_QR_CODE");
      __result.putBoolean("KEY_QR_CODE", KEYQRCODE);
    }
    if (arguments.containsKey("KEY_COMPANY_LEVEL_DATA")) {
      CompanyLevelData KEYCOMPANYLEVELDATA = (CompanyLevelData) arguments.get("KEY_COMPANY_LEVEL_DATA");
      // Parcelable wins when CompanyLevelData implements both interfaces; a null value also takes
      // this branch and is stored as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(CompanyLevelData.class) || KEYCOMPANYLEVELDATA == null) {
        __result.putParcelable("KEY_COMPANY_LEVEL_DATA", (Parcelable) Parcelable.class.cast(KEYCOMPANYLEVELDATA));
      } else if (Serializable.class.isAssignableFrom(CompanyLevelData.class)) {
        __result.putSerializable("KEY_COMPANY_LEVEL_DATA", (Serializable) Serializable.class.cast(KEYCOMPANYLEVELDATA));
      } else {
        // Reached only if CompanyLevelData implements neither interface, and only when the
        // argument is written out, not when the args object is built.
        throw new UnsupportedOperationException(CompanyLevelData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Goes through the keys the same way toBundle does, but writes into a new SavedStateHandle so
   * that fromSavedStateHandle can read the result back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("KEY_IS_NEARBY")) {
      boolean KEYISNEARBY = (boolean) arguments.get("KEY_IS_NEARBY");
      __result.set("KEY_IS_NEARBY", KEYISNEARBY);
    }
    if (arguments.containsKey("KEY_QR_CODE")) {
      boolean KEYQRCODE = (boolean) arguments.get("KEY_QR_CODE");
      __result.set("KEY_QR_CODE", KEYQRCODE);
    }
    if (arguments.containsKey("KEY_COMPANY_LEVEL_DATA")) {
      CompanyLevelData KEYCOMPANYLEVELDATA = (CompanyLevelData) arguments.get("KEY_COMPANY_LEVEL_DATA");
      if (Parcelable.class.isAssignableFrom(CompanyLevelData.class) || KEYCOMPANYLEVELDATA == null) {
        __result.set("KEY_COMPANY_LEVEL_DATA", (Parcelable) Parcelable.class.cast(KEYCOMPANYLEVELDATA));
      } else if (Serializable.class.isAssignableFrom(CompanyLevelData.class)) {
        __result.set("KEY_COMPANY_LEVEL_DATA", (Serializable) Serializable.class.cast(KEYCOMPANYLEVELDATA));
      } else {
        throw new UnsupportedOperationException(CompanyLevelData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Before comparing each value, checks whether both objects hold that key, so a key held by only
   * one side makes them unequal; CompanyLevelData values are compared with their own equals, and
   * null on both sides counts as equal.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DepartmentListFragmentArgs that = (DepartmentListFragmentArgs) object;
    if (arguments.containsKey("KEY_IS_NEARBY") != that.arguments.containsKey("KEY_IS_NEARBY")) {
      return false;
    }
    if (getKEYISNEARBY() != that.getKEYISNEARBY()) {
      return false;
    }
    if (arguments.containsKey("KEY_QR_CODE") != that.arguments.containsKey("KEY_QR_CODE")) {
      return false;
    }
    if (getKEYQRCODE() != that.getKEYQRCODE()) {
      return false;
    }
    if (arguments.containsKey("KEY_COMPANY_LEVEL_DATA") != that.arguments.containsKey("KEY_COMPANY_LEVEL_DATA")) {
      return false;
    }
    if (getKEYCOMPANYLEVELDATA() != null ? !getKEYCOMPANYLEVELDATA().equals(that.getKEYCOMPANYLEVELDATA()) : that.getKEYCOMPANYLEVELDATA() != null) {
      return false;
    }
    return true;
  }

  /**
   * Starts at 1 and folds in the values in a fixed order with multiplier 31. Example: nearby true,
   * QR false, company data hashing to 0 gives 1*31+1=32, 32*31=992, 992*31=30752. Equal args hold
   * equal values for all three, so they always get the same hash.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getKEYISNEARBY() ? 1 : 0);
    result = 31 * result + (getKEYQRCODE() ? 1 : 0);
    result = 31 * result + (getKEYCOMPANYLEVELDATA() != null ? getKEYCOMPANYLEVELDATA().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DepartmentListFragmentArgs{"
        + "KEYISNEARBY=" + getKEYISNEARBY()
        + ", KEYQRCODE=" + getKEYQRCODE()
        + ", KEYCOMPANYLEVELDATA=" + getKEYCOMPANYLEVELDATA()
        + "}";
  }

  /**
   * A mutable staging map for an args object; build can be called repeatedly, and each call takes
   * an independent copy of the current entries.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Copies an existing instance's entries, so one value can be changed and rebuilt without
     * altering the original.
     */
    @SuppressWarnings("unchecked")
    public Builder(DepartmentListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * All three arguments are required here; a null CompanyLevelData throws before the constructor
     * finishes, so no half-filled builder is ever returned.
     */
    @SuppressWarnings("unchecked")
    public Builder(boolean KEYISNEARBY, boolean KEYQRCODE,
        @NonNull CompanyLevelData KEYCOMPANYLEVELDATA) {
      this.arguments.put("KEY_IS_NEARBY", KEYISNEARBY);
      this.arguments.put("KEY_QR_CODE", KEYQRCODE);
      if (KEYCOMPANYLEVELDATA == null) {
        throw new IllegalArgumentException("Argument \"KEY_COMPANY_LEVEL_DATA\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("KEY_COMPANY_LEVEL_DATA", KEYCOMPANYLEVELDATA);
    }

    @NonNull
    public DepartmentListFragmentArgs build() {
      DepartmentListFragmentArgs result = new DepartmentListFragmentArgs(arguments);
      return result;
    }

    /**
     * Overwrites any earlier value under its key and returns this so calls can be chained.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setKEYISNEARBY(boolean KEYISNEARBY) {
      this.arguments.put("KEY_IS_NEARBY", KEYISNEARBY);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setKEYQRCODE(boolean KEYQRCODE) {
      this.arguments.put("KEY_QR_CODE", KEYQRCODE);
      return this;
    }

    /**
     * Rejects null the same way the constructor does, so every args object this builder produces
     * holds a non-null CompanyLevelData.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setKEYCOMPANYLEVELDATA(@NonNull CompanyLevelData KEYCOMPANYLEVELDATA) {
      if (KEYCOMPANYLEVELDATA == null) {
        throw new IllegalArgumentException("Argument \"KEY_COMPANY_LEVEL_DATA\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("KEY_COMPANY_LEVEL_DATA", KEYCOMPANYLEVELDATA);
      return this;
    }

    /**
     * Reads the builder's current map, so a caller can inspect values before calling build.
     */
    @SuppressWarnings("unchecked")
    @SuppressLint("ResourceType")
    public boolean getKEYISNEARBY() {
      return (boolean) arguments.get("KEY_IS_NEARBY");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("ResourceType")
    public boolean getKEYQRCODE() {
      return (boolean) arguments.get("KEY_QR_CODE");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CompanyLevelData getKEYCOMPANYLEVELDATA() {
      return (CompanyLevelData) arguments.get("KEY_COMPANY_LEVEL_DATA");
    }
  }
}
