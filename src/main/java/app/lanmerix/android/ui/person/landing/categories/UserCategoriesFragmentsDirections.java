/*
 * Describes one navigation action, from the user category screen to the department list, together
 * with its three arguments. The static factory builds an action object that keeps the arguments in
 * a map under their bundle key strings. Setters replace single entries in that map. getArguments
 * copies the map into a Bundle under the same keys when navigating. equals, hashCode and toString
 * all cover the argument values plus the action's resource id.
 */
package app.lanmerix.android.ui.person.landing.categories;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.lanmerix.android.R;
import app.lanmerix.android.business.data.CompanyLevelData;

import java.io.Serializable;
import java.util.HashMap;

public class UserCategoriesFragmentsDirections {
  /**
   * The private constructor means this class is only a holder for the static factory and cannot be
   * instantiated.
   */
  private UserCategoriesFragmentsDirections() {
  }

  /**
   * All three arguments are required here; a null company data value makes the action's
   * constructor throw IllegalArgumentException.
   */
  @NonNull
  public static ActionUserCategoryFragmentToDepartmentListFragment actionUserCategoryFragmentToDepartmentListFragment(
      boolean KEY_IS_NEARBY, boolean KEY_QR_CODE,
      @NonNull CompanyLevelData KEY_COMPANY_LEVEL_DATA) {
    return new ActionUserCategoryFragmentToDepartmentListFragment(KEY_IS_NEARBY, KEY_QR_CODE, KEY_COMPANY_LEVEL_DATA);
  }

  @SuppressWarnings("WeakerAccess")
  public static class ActionUserCategoryFragmentToDepartmentListFragment implements NavDirections {
    /**
     * A raw map from bundle key to boxed Boolean or CompanyLevelData. The constructor fills all
     * three keys, so the getters never unbox a missing entry.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionUserCategoryFragmentToDepartmentListFragment(boolean KEY_IS_NEARBY,
        boolean KEY_QR_CODE, @NonNull CompanyLevelData KEY_COMPANY_LEVEL_DATA) {
      // The booleans are stored before the null check, but the exception discards the half-built
      // object, so no caller ever sees a partly filled action.
      this.arguments.put("KEY_IS_NEARBY", KEY_IS_NEARBY);
      this.arguments.put("KEY_QR_CODE", KEY_QR_CODE);
      if (KEY_COMPANY_LEVEL_DATA == null) {
        throw new IllegalArgumentException("Argument \"KEY_COMPANY_LEVEL_DATA\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("KEY_COMPANY_LEVEL_DATA", KEY_COMPANY_LEVEL_DATA);
    }

    /**
     * Each setter overwrites the existing entry and returns this, so calls can be chained off the
     * factory method.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUserCategoryFragmentToDepartmentListFragment setKEYISNEARBY(boolean KEY_IS_NEARBY) {
      this.arguments.put("KEY_IS_NEARBY", KEY_IS_NEARBY);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUserCategoryFragmentToDepartmentListFragment setKEYQRCODE(boolean KEY_QR_CODE) {
      this.arguments.put("KEY_QR_CODE", KEY_QR_CODE);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUserCategoryFragmentToDepartmentListFragment setKEYCOMPANYLEVELDATA(
        @NonNull CompanyLevelData KEY_COMPANY_LEVEL_DATA) {
      // The setter keeps the constructor's non-null rule, so the stored company data stays
      // non-null for the object's whole life.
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
      // Every key is set from construction onward, so in practice the Bundle always ends up with
      // all three entries.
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
        // The storage form is chosen from CompanyLevelData's declared type: Parcelable first, then
        // Serializable. If it is neither, the failure shows up when the Bundle is built, not when
        // the action is created.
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
      ActionUserCategoryFragmentToDepartmentListFragment that = (ActionUserCategoryFragmentToDepartmentListFragment) object;
      // For each key, presence is compared first and then the value. Company data is compared with
      // its own equals method, and the action id is compared last.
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
      // Standard 31-multiplier fold. For nearby true, QR false, data hash h and action id a, the
      // steps are 1, then 32, then 992, then 30752 + h, then 953312 + 31h + a, with int overflow
      // wrapping silently.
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
      // The company data is printed through its own toString during the string concatenation.
      return "ActionUserCategoryFragmentToDepartmentListFragment("
          + "actionId=" + getActionId()
          + "){"
          + "KEYISNEARBY=" + getKEYISNEARBY()
          + ", KEYQRCODE=" + getKEYQRCODE()
          + ", KEYCOMPANYLEVELDATA=" + getKEYCOMPANYLEVELDATA()
          + "}";
    }

    /**
     * The navigation library uses this resource id to find the destination, and it also takes part
     * in equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_userCategoryFragment_to_departmentListFragment;
    }
  }
}
