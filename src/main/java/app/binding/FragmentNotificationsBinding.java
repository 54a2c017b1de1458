/*
 * Gives typed access to the views of the fragment_notifications layout: a RelativeLayout root, a
 * swipe-refresh wrapper, a RecyclerView, and an empty-state block with an image and two texts.
 * inflate builds the tree detached and passes its root to bind. bind resolves six children by id
 * and takes contentLayout from the root. If any child is absent, bind throws a
 * NullPointerException naming its id, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyRecordLayout;

  /**
   * Bound to R.id.imgcloud2 in lower case; Java identifiers are case-sensitive, so this is a
   * different R.id field from imgCloud2.
   */
  @NonNull
  public final ImageView imgCloud;

  /**
   * The root view under a second name.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView notificationsList;

  /**
   * Bound to R.id.tv_emptysentence2.
   */
  @NonNull
  public final TextView emptyTitle;

  /**
   * Bound to R.id.tv_emptysentence_row2.
   */
  @NonNull
  public final TextView emptySubtitle;

  private FragmentNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyRecordLayout, @NonNull ImageView imgCloud,
      @NonNull RelativeLayout contentLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView notificationsList, @NonNull TextView emptyTitle,
      @NonNull TextView emptySubtitle) {
    this.rootView = rootView;
    this.emptyRecordLayout = emptyRecordLayout;
    this.imgCloud = imgCloud;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.notificationsList = notificationsList;
    this.emptyTitle = emptyTitle;
    this.emptySubtitle = emptySubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id tracks the current lookup. For example, if lay_refresh is absent, the break leaves id at
    // R.id.lay_refresh and the three later children are never looked up.
    missingId: {
      id = R.id.emptyRecordLayout;
      LinearLayout emptyRecordLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyRecordLayout == null) {
        break missingId;
      }

      id = R.id.imgcloud2;
      ImageView imgCloud = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCloud == null) {
        break missingId;
      }

      // The child search skips the root, so the root is cast here; this throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.lay_refresh;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.notificationsRV;
      RecyclerView notificationsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (notificationsList == null) {
        break missingId;
      }

      id = R.id.tv_emptysentence2;
      TextView emptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_emptysentence_row2;
      TextView emptySubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitle == null) {
        break missingId;
      }

      return new FragmentNotificationsBinding((RelativeLayout) rootView, emptyRecordLayout,
          imgCloud, contentLayout, refreshLayout, notificationsList, emptyTitle, emptySubtitle);
    }
    // getResourceName converts the failing id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
