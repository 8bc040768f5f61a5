/*
 * Binds the tab layout resource to typed fields. inflate builds the view tree and passes its root
 * to bind, which finds the message view and the title text by ID and stores them with the root in
 * an immutable binding. Callers can also call bind directly on a root that is already inflated.
 */
package cn.ralronia.core.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.ralronia.core.ktx.R;
import cn.ralronia.core.tablayout.widget.MsgView;

public final class LayoutTabBinding implements ViewBinding {

    @Nullable
    private final RelativeLayout rootView;

    @NonNull
    public final MsgView rtvMsgTip;

    @NonNull
    public final TextView tvTabTitle;

    private LayoutTabBinding(@Nullable RelativeLayout rootView, @NonNull MsgView rtvMsgTip, @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.rtvMsgTip = rtvMsgTip;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    @Nullable
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout parameters;
        // attaching is left to the explicit addView below, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTabBinding bind(@NonNull View rootView) {
        // findViewById searches the root and its descendants; the first missing view ends binding
        // with a NullPointerException that names its field.
        MsgView rtvMsgTip = rootView.findViewById(R.id.rtv_msg_tip);
        if (rtvMsgTip == null) {
            throw new NullPointerException("Missing required view with ID: rtvMsgTip");
        }
        TextView tvTabTitle = rootView.findViewById(R.id.tv_tab_title);
        if (tvTabTitle != null) {
            // The cast means the root must be a RelativeLayout, otherwise binding fails with a
            // ClassCastException.
            return new LayoutTabBinding((RelativeLayout) rootView, rtvMsgTip, tvTabTitle);
        }
        throw new NullPointerException("Missing required view with ID: tvTabTitle");
    }
}
