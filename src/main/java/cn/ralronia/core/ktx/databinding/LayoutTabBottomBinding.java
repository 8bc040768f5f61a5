/*
 * Binds the bottom tab layout resource to typed fields. inflate builds the view tree from that
 * layout and passes the root to bind, which finds the icon, the linear container, the message view
 * and the title by ID. The resulting binding is immutable and exposes these four views plus the
 * root, so callers read them directly instead of repeating lookups.
 */
package cn.ralronia.core.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.ralronia.core.ktx.R;
import cn.ralronia.core.tablayout.widget.MsgView;

public final class LayoutTabBottomBinding implements ViewBinding {

    @Nullable
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivTabIcon;

    @NonNull
    public final LinearLayout llTap;

    @NonNull
    public final MsgView rtvMsgTip;

    @NonNull
    public final TextView tvTabTitle;

    private LayoutTabBottomBinding(@Nullable RelativeLayout rootView, @NonNull ImageView ivTabIcon, @NonNull LinearLayout llTap, @NonNull MsgView rtvMsgTip, @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.ivTabIcon = ivTabIcon;
        this.llTap = llTap;
        this.rtvMsgTip = rtvMsgTip;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    @Nullable
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutTabBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTabBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater take layout parameters from
        // it without adding the view; addView then attaches it only when asked, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_tab_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTabBottomBinding bind(@NonNull View rootView) {
        // Lookups run in field order, so if both the icon and the title are absent, only ivTabIcon
        // is named in the thrown NullPointerException.
        ImageView ivTabIcon = rootView.findViewById(R.id.iv_tab_icon);
        if (ivTabIcon == null) {
            throw new NullPointerException("Missing required view with ID: ivTabIcon");
        }
        LinearLayout llTap = rootView.findViewById(R.id.ll_tap);
        if (llTap == null) {
            throw new NullPointerException("Missing required view with ID: llTap");
        }
        MsgView rtvMsgTip = rootView.findViewById(R.id.rtv_msg_tip);
        if (rtvMsgTip == null) {
            throw new NullPointerException("Missing required view with ID: rtvMsgTip");
        }
        TextView tvTabTitle = rootView.findViewById(R.id.tv_tab_title);
        if (tvTabTitle != null) {
            // The root is cast to RelativeLayout, so a root of another type fails with a
            // ClassCastException even when all four views were found.
            return new LayoutTabBottomBinding((RelativeLayout) rootView, ivTabIcon, llTap, rtvMsgTip, tvTabTitle);
        }
        throw new NullPointerException("Missing required view with ID: tvTabTitle");
    }
}
