/*
 * Builds the navigation action that reopens the department list screen from itself, carrying two
 * flags and a CompanyLevelData. The static factory creates the action object, which keeps each
 * value in a raw map keyed by its argument name. Setters overwrite entries and getters read them
 * back. getArguments copies the entries into a Bundle for the navigation framework. equals,
 * hashCode and toString use the stored values together with the fixed action id.
 */
package app.lanmerix.android.ui.departments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.lanmerix.android.R;
import app.lanmerix.android.business.data.CompanyLevelData;

import java.io.Serializable;
import java.util.HashMap;

public class DepartmentListFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factory method.
   */
  private DepartmentListFragmentDirections() {
  }

  /**
   * All three arguments are required here, so every key is in the map from construction on, and
   * the unchecked getters depend on that.
   */
  @NonNull
  public static ActionDepartmentListFragmentToDepartmentListFragment actionDepartmentListFragmentToDepartmentListFragment(
      boolean KEYISNEARBY, boolean KEYQRCODE, @NonNull CompanyLevelData KEYCOMPANYLEVELDATA) {
    return new ActionDepartmentListFragmentToDepartmentListFragment(KEYISNEARBY, KEYQRCODE, KEYCOMPANYLEVELDATA);
  }

  @SuppressWarnings("unchecked")
  public static class ActionDepartmentListFragmentToDepartmentListFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; its key strings must match the ones read back in
     * getArguments and in the getters.
     */
    private final HashMap arguments = new HashMap();

    private ActionDepartmentListFragmentToDepartmentListFragment(boolean KEYISNEARBY,
        boolean KEYQRCODE, @NonNull CompanyLevelData KEYCOMPANYLEVELDATA) {
      this.arguments.put("KEY_IS_NEARBY", KEYISNEARBY);
      this.arguments.put("KEY_QR_CODE", KEYQRCODE);
      // The @NonNull annotation is not enforced at run time, so null is rejected here and no
      // action object is created.
      if (KEYCOMPANYLEVELDATA == null) {
        throw new IllegalArgumentException("Argument \"KEY_COMPANY_LEVEL_DATA\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("KEY_COMPANY_LEVEL_DATA", KEYCOMPANYLEVELDATA);
    }

    @NonNull
    public ActionDepartmentListFragmentToDepartmentListFragment setKEYISNEARBY(boolean KEYISNEARBY) {
      this.arguments.put("KEY_IS_NEARBY", KEYISNEARBY);
      return this;
    }

    @NonNull
    public ActionDepartmentListFragmentToDepartmentListFragment setKEYQRCODE(boolean KEYQRCODE) {
      this.arguments.put("KEY_QR_CODE", KEYQRCODE);
      return this;
    }

    @NonNull
    public ActionDepartmentListFragmentToDepartmentListFragment setKEYCOMPANYLEVELDATA(
        @NonNull CompanyLevelData KEYCOMPANYLEVELDATA) {
      // Throwing before the put leaves the previous data value in the map.
      if (KEYCOMPANYLEVELDATA == null) {
        throw new IllegalArgumentException("Argument \"KEY_COMPANY_LEVEL_DATA\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("KEY_COMPANY_LEVEL_DATA", KEYCOMPANYLEVELDATA);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each key is copied only if present; the booleans are unboxed from the map and stored as
      // Bundle booleans.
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
        // The branch depends only on the CompanyLevelData class, not the value, except that a null
        // value also goes through putParcelable. A class that is neither Parcelable nor
        // Serializable makes this throw when the arguments are built.
        if (Parcelable.class.isAssignableFrom(CompanyLevelData.class) || KEYCOMPANYLEVELDATA == null) {
          __result.putParcelable("KEY_COMPANY_LEVEL_DATA", (Parcelable) Parcelable.class.cast(KEYCOMPANYLEVELDATA));
        } else if (Serializable.class.isAssignableFrom(CompanyLevelData.class)) {
          __result.putSerializable("KEY_COMPANY_LEVEL_DATA", (Serializable) Serializable.class.cast(KEYCOMPANYLEVELDATA));
        } else {
          throw new UnsupportedOperationException(CompanyLevelData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getKEYISNEARBY() {
      // Unboxing a missing entry would throw NullPointerException; the constructor always stores
      // this key, so a value is present.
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDepartmentListFragmentToDepartmentListFragment that = (ActionDepartmentListFragmentToDepartmentListFragment) object;
      // For each key, presence in both maps is compared first, then the value, and finally the
      // action id.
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
      // A null-safe comparison that delegates to CompanyLevelData.equals when this side is
      // non-null.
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
      int result = 1;
      // Uses the usual 31-multiplier chain; for two true flags and null data it gives 32, then
      // 993, then 30783, then 30783 × 31 plus the action id, with int overflow wrapping silently.
      result = 31 * result + (getKEYISNEARBY() ? 1 : 0);
      result = 31 * result + (getKEYQRCODE() ? 1 : 0);
      result = 31 * result + (getKEYCOMPANYLEVELDATA() != null ? getKEYCOMPANYLEVELDATA().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDepartmentListFragmentToDepartmentListFragment(actionId=" + getActionId() + "){"
          + "KEYISNEARBY=" + getKEYISNEARBY()
          + ", KEYQRCODE=" + getKEYQRCODE()
          + ", KEYCOMPANYLEVELDATA=" + getKEYCOMPANYLEVELDATA()
          + "}";
    }

    @Override
    public int getActionId() {
      // A fixed resource id from the app's R class, so every instance reports the same action.
      return R.id.action_departmentListFragment_to_departmentListFragment;
    }
  }
}
