/*
 * Binds the summary report screen: a date spinner and range label, a progress bar, and report rows
 * whose fields come in groups of seven. Each group has a layout, a title, a count or total text
 * and an image, named for app usage, apps, call time, contacts, locations, text messages and time
 * bank. inflate creates the view tree from the layout resource and passes it to bind, which
 * resolves every child id one after another in a fixed order. The result is one binding object
 * exposing all of those views as final fields. If any id is absent, bind throws at the first
 * missing one and returns nothing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class SummaryBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. The constructor stores it apart from summaryLayout
   * even though bind passes the same view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appUsageLv;

  @NonNull
  public final AppCompatTextView appUsageTimeTv;

  @NonNull
  public final ConstraintLayout appsLv;

  @NonNull
  public final ConstraintLayout callLogsLv;

  @NonNull
  public final AppCompatTextView contactsCount;

  @NonNull
  public final ConstraintLayout contactsLv;

  @NonNull
  public final ConstraintLayout dateSelectionLv;

  /**
   * Not looked up by id: bind casts the root itself to fill this, so it and getRoot refer to the
   * same view.
   */
  @NonNull
  public final ConstraintLayout summaryLayout;

  /**
   * icon1 through icon7 are seven separate required lookups, so a layout with fewer than seven of
   * these ids cannot be bound at all.
   */
  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final AppCompatImageView icon5;

  @NonNull
  public final AppCompatImageView icon6;

  @NonNull
  public final AppCompatImageView icon7;

  /**
   * First of seven image fields whose names mirror the seven title fields. bind requires all
   * seven, like any other child.
   */
  @NonNull
  public final AppCompatImageView ivAppUsagePro;

  @NonNull
  public final AppCompatImageView ivAppsPro;

  @NonNull
  public final AppCompatImageView ivCallTimePro;

  @NonNull
  public final AppCompatImageView ivContactsPro;

  @NonNull
  public final AppCompatImageView ivLocationPro;

  @NonNull
  public final AppCompatImageView ivTextMessagePro;

  @NonNull
  public final AppCompatImageView ivTimeBankPro;

  @NonNull
  public final AppCompatTextView locationsCount;

  @NonNull
  public final ConstraintLayout locationsLv;

  @NonNull
  public final AppCompatTextView newAppsCount;

  /**
   * Required like every other child. bind throws if the layout lacks it, so code reading this
   * field after a successful bind never sees null.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView reportSummaryTitle;

  /**
   * Typed as a plain Spinner, so any Spinner subclass placed under this id satisfies the cast in
   * bind.
   */
  @NonNull
  public final Spinner spinnerDate;

  /**
   * Unlike the other text fields, this is typed as TextView, so bind accepts any TextView under
   * this id, not only an AppCompatTextView.
   */
  @NonNull
  public final TextView summaryDateRange;

  @NonNull
  public final AppCompatTextView talkTimeTotal;

  @NonNull
  public final ConstraintLayout textMessageLv;

  @NonNull
  public final AppCompatTextView textMsgCount;

  @NonNull
  public final AppCompatTextView timebankCount;

  @NonNull
  public final ConstraintLayout timebankLv;

  @NonNull
  public final AppCompatTextView tvAppUsageTitle;

  @NonNull
  public final AppCompatTextView tvAppsTitle;

  @NonNull
  public final AppCompatTextView tvCallTimeTitle;

  @NonNull
  public final AppCompatTextView tvContactsTitle;

  @NonNull
  public final AppCompatTextView tvLocationTitle;

  @NonNull
  public final AppCompatTextView tvTextMessageTitle;

  @NonNull
  public final AppCompatTextView tvTimeBankTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument is
   * non-null. Many neighbouring parameters share a type, so a swapped argument in bind would still
   * compile; the order here must match the call at the end of bind.
   */
  private SummaryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout appUsageLv,
      @NonNull AppCompatTextView appUsageTimeTv, @NonNull ConstraintLayout appsLv,
      @NonNull ConstraintLayout callLogsLv, @NonNull AppCompatTextView contactsCount,
      @NonNull ConstraintLayout contactsLv, @NonNull ConstraintLayout dateSelectionLv,
      @NonNull ConstraintLayout summaryLayout,
      @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2,
      @NonNull AppCompatImageView icon3, @NonNull AppCompatImageView icon4,
      @NonNull AppCompatImageView icon5, @NonNull AppCompatImageView icon6,
      @NonNull AppCompatImageView icon7, @NonNull AppCompatImageView ivAppUsagePro,
      @NonNull AppCompatImageView ivAppsPro, @NonNull AppCompatImageView ivCallTimePro,
      @NonNull AppCompatImageView ivContactsPro, @NonNull AppCompatImageView ivLocationPro,
      @NonNull AppCompatImageView ivTextMessagePro, @NonNull AppCompatImageView ivTimeBankPro,
      @NonNull AppCompatTextView locationsCount, @NonNull ConstraintLayout locationsLv,
      @NonNull AppCompatTextView newAppsCount, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView reportSummaryTitle, @NonNull Spinner spinnerDate,
      @NonNull TextView summaryDateRange, @NonNull AppCompatTextView talkTimeTotal,
      @NonNull ConstraintLayout textMessageLv, @NonNull AppCompatTextView textMsgCount,
      @NonNull AppCompatTextView timebankCount, @NonNull ConstraintLayout timebankLv,
      @NonNull AppCompatTextView tvAppUsageTitle, @NonNull AppCompatTextView tvAppsTitle,
      @NonNull AppCompatTextView tvCallTimeTitle, @NonNull AppCompatTextView tvContactsTitle,
      @NonNull AppCompatTextView tvLocationTitle, @NonNull AppCompatTextView tvTextMessageTitle,
      @NonNull AppCompatTextView tvTimeBankTitle) {
    // Every field is final and assigned once here, so a binding's view references never change
    // after construction.
    this.rootView = rootView;
    this.appUsageLv = appUsageLv;
    this.appUsageTimeTv = appUsageTimeTv;
    this.appsLv = appsLv;
    this.callLogsLv = callLogsLv;
    this.contactsCount = contactsCount;
    this.contactsLv = contactsLv;
    this.dateSelectionLv = dateSelectionLv;
    this.summaryLayout = summaryLayout;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.ivAppUsagePro = ivAppUsagePro;
    this.ivAppsPro = ivAppsPro;
    this.ivCallTimePro = ivCallTimePro;
    this.ivContactsPro = ivContactsPro;
    this.ivLocationPro = ivLocationPro;
    this.ivTextMessagePro = ivTextMessagePro;
    this.ivTimeBankPro = ivTimeBankPro;
    this.locationsCount = locationsCount;
    this.locationsLv = locationsLv;
    this.newAppsCount = newAppsCount;
    this.progressBar = progressBar;
    this.reportSummaryTitle = reportSummaryTitle;
    this.spinnerDate = spinnerDate;
    this.summaryDateRange = summaryDateRange;
    this.talkTimeTotal = talkTimeTotal;
    this.textMessageLv = textMessageLv;
    this.textMsgCount = textMsgCount;
    this.timebankCount = timebankCount;
    this.timebankLv = timebankLv;
    this.tvAppUsageTitle = tvAppUsageTitle;
    this.tvAppsTitle = tvAppsTitle;
    this.tvCallTimeTitle = tvCallTimeTitle;
    this.tvContactsTitle = tvContactsTitle;
    this.tvLocationTitle = tvLocationTitle;
    this.tvTextMessageTitle = tvTextMessageTitle;
    this.tvTimeBankTitle = tvTimeBankTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The root then has no parent layout
    // parameters until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the root. The false
    // flag stops it attaching; the next lines attach by hand when asked.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are split, so bind can also be called directly on a tree that was
    // inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static SummaryBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives a break. Each step sets
    // it before the lookup, so after a break it names exactly the view that was missing.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the id names, not the screen's rows, and only the
      // first absent id is reported. For example, if both app_usage_lv and tv_time_bank_title were
      // missing, the exception names app_usage_lv and later ids are never checked.
      id = R.id.app_usage_lv;
      ConstraintLayout appUsageLv = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (appUsageLv == null) {
        break missingId;
      }

      id = R.id.app_usage_time_tv;
      AppCompatTextView appUsageTimeTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (appUsageTimeTv == null) {
        break missingId;
      }

      id = R.id.apps_lv;
      ConstraintLayout appsLv = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (appsLv == null) {
        break missingId;
      }

      id = R.id.call_logs_lv;
      ConstraintLayout callLogsLv = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (callLogsLv == null) {
        break missingId;
      }

      id = R.id.contacts_count;
      AppCompatTextView contactsCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (contactsCount == null) {
        break missingId;
      }

      id = R.id.contacts_lv;
      ConstraintLayout contactsLv = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactsLv == null) {
        break missingId;
      }

      id = R.id.date_selection_lv;
      ConstraintLayout dateSelectionLv = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateSelectionLv == null) {
        break missingId;
      }

      // No lookup happens here; the root is cast. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException rather than the missing-id exception.
      ConstraintLayout summaryLayout = (ConstraintLayout) rootView;

      // Each cast assumes its id points to an AppCompatImageView. A different view type under one
      // of these ids throws ClassCastException instead of being reported as missing.
      id = R.id.icon1;
      AppCompatImageView icon1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      AppCompatImageView icon2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      AppCompatImageView icon3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      AppCompatImageView icon4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      AppCompatImageView icon5 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon6;
      AppCompatImageView icon6 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon7;
      AppCompatImageView icon7 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon7 == null) {
        break missingId;
      }

      // The seven image views are resolved in the order app usage, apps, call time, contacts,
      // location, text message, time bank, which matches the order their fields are declared.
      id = R.id.iv_app_usage_pro;
      AppCompatImageView ivAppUsagePro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppUsagePro == null) {
        break missingId;
      }

      id = R.id.iv_apps_pro;
      AppCompatImageView ivAppsPro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppsPro == null) {
        break missingId;
      }

      id = R.id.iv_call_time_pro;
      AppCompatImageView ivCallTimePro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCallTimePro == null) {
        break missingId;
      }

      id = R.id.iv_contacts_pro;
      AppCompatImageView ivContactsPro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContactsPro == null) {
        break missingId;
      }

      id = R.id.iv_location_pro;
      AppCompatImageView ivLocationPro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPro == null) {
        break missingId;
      }

      id = R.id.iv_text_message_pro;
      AppCompatImageView ivTextMessagePro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTextMessagePro == null) {
        break missingId;
      }

      id = R.id.iv_time_bank_pro;
      AppCompatImageView ivTimeBankPro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTimeBankPro == null) {
        break missingId;
      }

      id = R.id.locations_count;
      AppCompatTextView locationsCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (locationsCount == null) {
        break missingId;
      }

      id = R.id.locations_lv;
      ConstraintLayout locationsLv = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationsLv == null) {
        break missingId;
      }

      id = R.id.new_apps_count;
      AppCompatTextView newAppsCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (newAppsCount == null) {
        break missingId;
      }

      // A view under this id that is not a ProgressBar, or a subclass of one, fails the cast here
      // with ClassCastException.
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.report_summary_title;
      AppCompatTextView reportSummaryTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (reportSummaryTitle == null) {
        break missingId;
      }

      id = R.id.spinner_date;
      Spinner spinnerDate = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerDate == null) {
        break missingId;
      }

      // spinner_date and summary_date_range are checked back to back. A layout missing only the
      // range label fails here, after the spinner has already been found.
      id = R.id.summary_date_range;
      TextView summaryDateRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryDateRange == null) {
        break missingId;
      }

      id = R.id.talk_time_total;
      AppCompatTextView talkTimeTotal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (talkTimeTotal == null) {
        break missingId;
      }

      id = R.id.text_message_lv;
      ConstraintLayout textMessageLv = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (textMessageLv == null) {
        break missingId;
      }

      id = R.id.text_msg_count;
      AppCompatTextView textMsgCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textMsgCount == null) {
        break missingId;
      }

      id = R.id.timebank_count;
      AppCompatTextView timebankCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timebankCount == null) {
        break missingId;
      }

      id = R.id.timebank_lv;
      ConstraintLayout timebankLv = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (timebankLv == null) {
        break missingId;
      }

      // The seven title lookups run last, so a missing tv_time_bank_title is found only after
      // every earlier view has been resolved.
      id = R.id.tv_app_usage_title;
      AppCompatTextView tvAppUsageTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppUsageTitle == null) {
        break missingId;
      }

      id = R.id.tv_apps_title;
      AppCompatTextView tvAppsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppsTitle == null) {
        break missingId;
      }

      id = R.id.tv_call_time_title;
      AppCompatTextView tvCallTimeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_contacts_title;
      AppCompatTextView tvContactsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactsTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      AppCompatTextView tvLocationTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_message_title;
      AppCompatTextView tvTextMessageTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_bank_title;
      AppCompatTextView tvTimeBankTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBankTitle == null) {
        break missingId;
      }

      // Arguments are passed positionally in constructor order. The root is cast again here and
      // also supplied as summaryLayout, so both fields hold the same object.
      return new SummaryBinding((ConstraintLayout) rootView, appUsageLv, appUsageTimeTv, appsLv,
          callLogsLv, contactsCount, contactsLv, dateSelectionLv, summaryLayout, icon1, icon2,
          icon3, icon4, icon5, icon6, icon7, ivAppUsagePro, ivAppsPro, ivCallTimePro,
          ivContactsPro, ivLocationPro, ivTextMessagePro, ivTimeBankPro, locationsCount,
          locationsLv, newAppsCount, progressBar, reportSummaryTitle, spinnerDate,
          summaryDateRange, talkTimeTotal, textMessageLv, textMsgCount, timebankCount,
          timebankLv, tvAppUsageTitle, tvAppsTitle, tvCallTimeTitle, tvContactsTitle,
          tvLocationTitle, tvTextMessageTitle, tvTimeBankTitle);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name, so the message ends with, for example, id/progress_bar rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind true on every normal
    // exit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
