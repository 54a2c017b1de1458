/*
 * Inflates an inbox screen layout and binds a conversation list, a progress bar, an empty-state
 * group with an image and two texts, and the shared chat toolbar. bind looks ids up in name order,
 * nests a ChatToolbarBinding for the toolbar child, and throws naming the first absent id. inflate
 * only creates the root and calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.velralin.dashboard.R;

public final class SupportInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView conversationRv;

  /**
   * A container for the empty-state views, yet imgcloud, startConvo and tvEmptysentenceRow1 are
   * also looked up one by one, so each must exist.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView imgcloud;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final TextView startConvo;

  /**
   * A nested binding whose root is the toolbar child; its close icon and title are reached through
   * it.
   */
  @NonNull
  public final ChatToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmptysentenceRow1;

  private SupportInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView conversationRv, @NonNull LinearLayout emptyLayout,
      @NonNull ImageView imgcloud, @NonNull ProgressBar progressCircular,
      @NonNull TextView startConvo, @NonNull ChatToolbarBinding toolbar,
      @NonNull TextView tvEmptysentenceRow1) {
    this.rootView = rootView;
    this.conversationRv = conversationRv;
    this.emptyLayout = emptyLayout;
    this.imgcloud = imgcloud;
    this.progressCircular = progressCircular;
    this.startConvo = startConvo;
    this.toolbar = toolbar;
    this.tvEmptysentenceRow1 = tvEmptysentenceRow1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root for bind. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_support_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportInboxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups follow the id names, from conversation_rv to tv_emptysentence_row1, and that order
      // decides which absent id is reported.
      id = R.id.conversation_rv;
      RecyclerView conversationRv = ViewBindings.findChildViewById(rootView, id);
      if (conversationRv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.imgcloud;
      ImageView imgcloud = ViewBindings.findChildViewById(rootView, id);
      if (imgcloud == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.start_convo;
      TextView startConvo = ViewBindings.findChildViewById(rootView, id);
      if (startConvo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Throws from inside ChatToolbarBinding if the toolbar lacks iv_cross or title_tv, so
      // tv_emptysentence_row1 is then never checked.
      ChatToolbarBinding binding__toolbar = ChatToolbarBinding.bind(toolbar);

      id = R.id.tv_emptysentence_row1;
      TextView tvEmptysentenceRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptysentenceRow1 == null) {
        break missingId;
      }

      // The toolbar argument is the nested binding, not the raw toolbar view found above.
      return new SupportInboxBinding((ConstraintLayout) rootView, conversationRv, emptyLayout,
          imgcloud, progressCircular, startConvo, binding__toolbar, tvEmptysentenceRow1);
    }
    // Example: if every id through start_convo exists but the toolbar child does not, the message
    // names toolbar. If the toolbar exists but lacks title_tv, the exception comes from
    // ChatToolbarBinding instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
