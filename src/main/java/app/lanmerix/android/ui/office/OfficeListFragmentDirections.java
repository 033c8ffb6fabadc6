/*
 * Describes the single navigation action from the office list to the department list, along with
 * the arguments it carries. The static factory builds an
 * ActionOfficeFragmentToDepartmentListFragment that holds two booleans and a required
 * CompanyLevelData in a name-keyed HashMap. Setters can replace these values before navigating.
 * The navigation library reads getActionId for the destination and getArguments for the Bundle.
 */
package app.lanmerix.android.ui.office;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.lanmerix.android.R;
import app.lanmerix.android.business.data.CompanyLevelData;

import java.io.Serializable;
import java.util.HashMap;

public class OfficeListFragmentDirections {
  private OfficeListFragmentDirections() {
  }

  @NonNull
  public static ActionOfficeFragmentToDepartmentListFragment actionOfficeFragmentToDepartmentListFragment(
      boolean KEY_IS_NEARBY, boolean KEY_QR_CODE, @NonNull CompanyLevelData KEY_COMPANY_LEVEL_DATA) {
    return new ActionOfficeFragmentToDepartmentListFragment(KEY_IS_NEARBY, KEY_QR_CODE, KEY_COMPANY_LEVEL_DATA);
  }

  public static class ActionOfficeFragmentToDepartmentListFragment implements NavDirections {
    /**
     * Each argument is held under its name. The getters cast entries back, relying on the
     * constructor and setters to store matching types.
     */
    private final HashMap arguments = new HashMap();

    private ActionOfficeFragmentToDepartmentListFragment(boolean KEY_IS_NEARBY,
        boolean KEY_QR_CODE, @NonNull CompanyLevelData KEY_COMPANY_LEVEL_DATA) {
      this.arguments.put("KEY_IS_NEARBY", KEY_IS_NEARBY);
      this.arguments.put("KEY_QR_CODE", KEY_QR_CODE);
      // The @NonNull annotation is not enforced at runtime, so null is rejected here. This keeps
      // getKEYCOMPANYLEVELDATA from ever returning null.
      if (KEY_COMPANY_LEVEL_DATA == null) {
        throw new IllegalArgumentException("Argument \"KEY_COMPANY_LEVEL_DATA\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("KEY_COMPANY_LEVEL_DATA", KEY_COMPANY_LEVEL_DATA);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOfficeFragmentToDepartmentListFragment setKEYISNEARBY(boolean KEY_IS_NEARBY) {
      // Each setter returns this so calls can be chained, and overwrites the earlier value for its
      // key.
      this.arguments.put("KEY_IS_NEARBY", KEY_IS_NEARBY);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOfficeFragmentToDepartmentListFragment setKEYQRCODE(boolean KEY_QR_CODE) {
      this.arguments.put("KEY_QR_CODE", KEY_QR_CODE);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOfficeFragmentToDepartmentListFragment setKEYCOMPANYLEVELDATA(
        @NonNull CompanyLevelData KEY_COMPANY_LEVEL_DATA) {
      // This applies the same null rule as the constructor, so the company data entry cannot
      // become null after construction.
      if (KEY_COMPANY_LEVEL_DATA == null) {
        throw new IllegalArgumentException("Argument \"KEY_COMPANY_LEVEL_DATA\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("KEY_COMPANY_LEVEL_DATA", KEY_COMPANY_LEVEL_DATA);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is copied only if present. The constructor sets all three keys, so each of them
      // reaches the bundle.
      if (arguments.containsKey("KEY_IS_NEARBY")) {
        boolean KEY_IS_NEARBY = (boolean) arguments.get("KEY_IS_NEARBY");
        __result.putBoolean("KEY_IS_NEARBY", KEY_IS_NEARBY);
      }
      if (arguments.containsKey("KEY_QR_CODE")) {
        boolean KEY_QR_CODE = (boolean) arguments.get("KEY_QR_CODE");
        __result.putBoolean("KEY_QR_CODE", KEY_QR_CODE);
      }
      if (arguments.containsKey("KEY_COMPANY_LEVEL_DATA")) {
        CompanyLevelData KEY_COMPANY_LEVEL_DATA = (CompanyLevelData) arguments.get("KEY_COMPANY_LEVEL_DATA");
        // Chooses Bundle storage from the declared type. A Parcelable type uses putParcelable;
        // otherwise a Serializable type uses putSerializable.
        if (Parcelable.class.isAssignableFrom(CompanyLevelData.class) || KEY_COMPANY_LEVEL_DATA == null) {
          __result.putParcelable("KEY_COMPANY_LEVEL_DATA", (Parcelable) Parcelable.class.cast(KEY_COMPANY_LEVEL_DATA));
        } else if (Serializable.class.isAssignableFrom(CompanyLevelData.class)) {
          __result.putSerializable("KEY_COMPANY_LEVEL_DATA", (Serializable) Serializable.class.cast(KEY_COMPANY_LEVEL_DATA));
        } else {
          // Reached only if CompanyLevelData is neither Parcelable nor Serializable. The failure
          // then surfaces when the arguments are read, not when the action is created.
          throw new UnsupportedOperationException(CompanyLevelData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public boolean getKEYISNEARBY() {
      // Unboxes the stored Boolean. The constructor always stores both flags, so the entry exists.
      return (boolean) arguments.get("KEY_IS_NEARBY");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public boolean getKEYQRCODE() {
      return (boolean) arguments.get("KEY_QR_CODE");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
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
      ActionOfficeFragmentToDepartmentListFragment that = (ActionOfficeFragmentToDepartmentListFragment) object;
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
      // Compares the company data with equals, treating two nulls as equal.
      if (getKEYCOMPANYLEVELDATA() != null ? !getKEYCOMPANYLEVELDATA().equals(that.getKEYCOMPANYLEVELDATA()) : that.getKEYCOMPANYLEVELDATA() != null) {
        return false;
      }
      // getActionId returns a fixed resource id, so this check never fails between two instances
      // of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Fields are folded in with multiplier 31, in the same order as equals. For example, with
      // KEY_IS_NEARBY true, KEY_QR_CODE false, company hash h and action id a, the result goes 32,
      // then 992, then 30752+h, then 31*(30752+h)+a, wrapping on int overflow.
      result = 31 * result + (getKEYISNEARBY() ? 1 : 0);
      result = 31 * result + (getKEYQRCODE() ? 1 : 0);
      result = 31 * result + (getKEYCOMPANYLEVELDATA() != null ? getKEYCOMPANYLEVELDATA().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOfficeFragmentToDepartmentListFragment(actionId=" + getActionId() + "){"
          + "KEYISNEARBY=" + getKEYISNEARBY()
          + ", KEYQRCODE=" + getKEYQRCODE()
          + ", KEYCOMPANYLEVELDATA=" + getKEYCOMPANYLEVELDATA()
          + "}";
    }

    @Override
    public int getActionId() {
      // This is the fixed resource id of the navigation graph action that leads to the department
      // list. Both equals and hashCode include it.
      return R.id.action_officeFragment_to_departmentListFragment;
    }
  }
}
