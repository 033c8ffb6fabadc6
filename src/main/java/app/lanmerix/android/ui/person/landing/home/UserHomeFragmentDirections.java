/*
 * Describes two navigation actions that leave the user home screen, one to the office list and one
 * to the department list. Each is built by a static factory method. Each keeps its arguments in a
 * private map under bundle key strings, and chainable setters overwrite single entries.
 * getArguments copies the map into a Bundle when navigating. equals, hashCode and toString cover
 * the argument values together with the action's resource id.
 */
package app.lanmerix.android.ui.person.landing.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.lanmerix.android.R;
import app.lanmerix.android.business.data.CompanyLevelData;

import java.io.Serializable;
import java.util.HashMap;

public class UserHomeFragmentDirections {
  /**
   * The private constructor means this class only offers its static factory methods and is never
   * instantiated.
   */
  private UserHomeFragmentDirections() {
  }

  /**
   * The office list action carries just the nearby flag.
   */
  @NonNull
  public static ActionHomeFragmentToOfficeListFragment actionHomeFragmentToOfficeListFragment(
      boolean KEY_IS_NEARBY) {
    return new ActionHomeFragmentToOfficeListFragment(KEY_IS_NEARBY);
  }

  /**
   * The department list action needs all three values; passing null company data throws
   * IllegalArgumentException from the action's constructor.
   */
  @NonNull
  public static ActionUserHomeFragmentToDepartmentListFragment actionUserHomeFragmentToDepartmentListFragment(
      boolean KEY_IS_NEARBY, boolean KEY_QR_CODE,
      @NonNull CompanyLevelData KEY_COMPANY_LEVEL_DATA) {
    return new ActionUserHomeFragmentToDepartmentListFragment(KEY_IS_NEARBY, KEY_QR_CODE, KEY_COMPANY_LEVEL_DATA);
  }

  /**
   * The action to the office list carries a single boolean argument.
   */
  @SuppressWarnings("WeakerAccess")
  public static class ActionHomeFragmentToOfficeListFragment implements NavDirections {
    /**
     * Maps the bundle key to a boxed Boolean. The constructor always sets the key, so
     * getKEYISNEARBY never unboxes null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToOfficeListFragment(boolean KEY_IS_NEARBY) {
      this.arguments.put("KEY_IS_NEARBY", KEY_IS_NEARBY);
    }

    /**
     * Overwrites the stored flag and returns this so calls can chain off the factory method.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToOfficeListFragment setKEYISNEARBY(boolean KEY_IS_NEARBY) {
      this.arguments.put("KEY_IS_NEARBY", KEY_IS_NEARBY);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present, so the resulting Bundle always contains exactly the nearby
      // flag.
      if (arguments.containsKey("KEY_IS_NEARBY")) {
        boolean KEY_IS_NEARBY = (boolean) arguments.get("KEY_IS_NEARBY");
        __result.putBoolean("KEY_IS_NEARBY", KEY_IS_NEARBY);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getKEYISNEARBY() {
      return (boolean) arguments.get("KEY_IS_NEARBY");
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
      ActionHomeFragmentToOfficeListFragment that = (ActionHomeFragmentToOfficeListFragment) object;
      // Key presence is compared first, then the value, then the action id.
      if (arguments.containsKey("KEY_IS_NEARBY") != that.arguments.containsKey("KEY_IS_NEARBY")) {
        return false;
      }
      if (getKEYISNEARBY() != that.getKEYISNEARBY()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // For nearby true and action id a, the fold runs 1, then 32, then 992 + a; for nearby false
      // it runs 1, then 31, then 961 + a.
      int __result = 1;
      __result = 31 * __result + (getKEYISNEARBY() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    @NonNull
    public String toString() {
      return "ActionHomeFragmentToOfficeListFragment("
          + "actionId=" + getActionId()
          + "){"
          + "KEYISNEARBY=" + getKEYISNEARBY()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation library resolves the destination through this resource id, and it also
      // feeds equals and hashCode.
      return R.id.action_homeFragment_to_officeListFragment;
    }
  }

  /**
   * The action to the department list carries the nearby flag, the QR flag and a required
   * CompanyLevelData.
   */
  @SuppressWarnings("WeakerAccess")
  public static class ActionUserHomeFragmentToDepartmentListFragment implements NavDirections {
    /**
     * Maps bundle keys to boxed Booleans and the company data. All three keys are set at
     * construction, so the getters never meet a missing entry.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionUserHomeFragmentToDepartmentListFragment(boolean KEY_IS_NEARBY,
        boolean KEY_QR_CODE, @NonNull CompanyLevelData KEY_COMPANY_LEVEL_DATA) {
      // The flags are stored before the null check; if it throws, the object is discarded, so a
      // partly filled action never escapes.
      this.arguments.put("KEY_IS_NEARBY", KEY_IS_NEARBY);
      this.arguments.put("KEY_QR_CODE", KEY_QR_CODE);
      if (KEY_COMPANY_LEVEL_DATA == null) {
        throw new IllegalArgumentException("Argument \"KEY_COMPANY_LEVEL_DATA\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("KEY_COMPANY_LEVEL_DATA", KEY_COMPANY_LEVEL_DATA);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUserHomeFragmentToDepartmentListFragment setKEYISNEARBY(boolean KEY_IS_NEARBY) {
      this.arguments.put("KEY_IS_NEARBY", KEY_IS_NEARBY);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUserHomeFragmentToDepartmentListFragment setKEYQRCODE(boolean KEY_QR_CODE) {
      this.arguments.put("KEY_QR_CODE", KEY_QR_CODE);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUserHomeFragmentToDepartmentListFragment setKEYCOMPANYLEVELDATA(
        @NonNull CompanyLevelData KEY_COMPANY_LEVEL_DATA) {
      // The setter enforces the same non-null rule as the constructor, so the stored company data
      // can never become null.
      if (KEY_COMPANY_LEVEL_DATA == null) {
        throw new IllegalArgumentException("Argument \"KEY_COMPANY_LEVEL_DATA\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("KEY_COMPANY_LEVEL_DATA", KEY_COMPANY_LEVEL_DATA);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("KEY_IS_NEARBY")) {
        boolean KEY_IS_NEARBY = (boolean) arguments.get("KEY_IS_NEARBY");
        __result.putBoolean("KEY_IS_NEARBY", KEY_IS_NEARBY);
      }
      if (arguments.containsKey("KEY_QR_CODE")) {
        boolean KEY_QR_CODE = (boolean) arguments.get("KEY_QR_CODE");
        __result.putBoolean("KEY_QR_CODE", KEY_QR_CODE);
      }
      // The Bundle entry type follows CompanyLevelData's declared type: Parcelable is tried before
      // Serializable. A class that is neither throws UnsupportedOperationException only at
      // navigation time.
      if (arguments.containsKey("KEY_COMPANY_LEVEL_DATA")) {
        CompanyLevelData KEY_COMPANY_LEVEL_DATA = (CompanyLevelData) arguments.get("KEY_COMPANY_LEVEL_DATA");
        if (Parcelable.class.isAssignableFrom(CompanyLevelData.class) || KEY_COMPANY_LEVEL_DATA == null) {
          __result.putParcelable("KEY_COMPANY_LEVEL_DATA", (Parcelable) Parcelable.class.cast(KEY_COMPANY_LEVEL_DATA));
        } else if (Serializable.class.isAssignableFrom(CompanyLevelData.class)) {
          __result.putSerializable("KEY_COMPANY_LEVEL_DATA", Serializable.class.cast(KEY_COMPANY_LEVEL_DATA));
        } else {
          throw new UnsupportedOperationException(CompanyLevelData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getKEYISNEARBY() {
      // Unboxing here is safe because the constructor always stores this key.
      return (boolean) arguments.get("KEY_IS_NEARBY");
    }

    @SuppressWarnings("unchecked")
    public boolean getKEYQRCODE() {
      return (boolean) arguments.get("KEY_QR_CODE");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CompanyLevelData getKEYCOMPANYLEVELDATA() {
      return (CompanyLevelData) arguments.get("KEY_COMPANY_LEVEL_DATA");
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
      ActionUserHomeFragmentToDepartmentListFragment that = (ActionUserHomeFragmentToDepartmentListFragment) object;
      // Compares presence and then value for each key, using CompanyLevelData's equals for the
      // data, and the action id last.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // For nearby true, QR true, data hash h and action id a, the steps are 1, then 32, then 993,
      // then 30783 + h, then 954273 + 31h + a, with int overflow wrapping.
      int __result = 1;
      __result = 31 * __result + (getKEYISNEARBY() ? 1 : 0);
      __result = 31 * __result + (getKEYQRCODE() ? 1 : 0);
      __result = 31 * __result + (getKEYCOMPANYLEVELDATA() != null ? getKEYCOMPANYLEVELDATA().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    @NonNull
    public String toString() {
      return "ActionUserHomeFragmentToDepartmentListFragment("
          + "actionId=" + getActionId()
          + "){"
          + "KEYISNEARBY=" + getKEYISNEARBY()
          + ", KEYQRCODE=" + getKEYQRCODE()
          + ", KEYCOMPANYLEVELDATA=" + getKEYCOMPANYLEVELDATA()
          + "}";
    }

    @Override
    public int getActionId() {
      // This resource id selects the destination and also takes part in equality.
      return R.id.action_userHomeFragment_to_departmentListFragment;
    }
  }
}
