/*
 * Binds the left tab layout resource to typed fields. inflate builds the view tree from that
 * layout and passes the root to bind, which finds the icon, the linear container, the message view
 * and the title by ID. The binding is immutable and gives callers the four views and the root
 * without further lookups.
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

public final class LayoutTabLeftBinding implements ViewBinding {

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

    private LayoutTabLeftBinding(@Nullable RelativeLayout rootView, @NonNull ImageView ivTabIcon, @NonNull LinearLayout llTap, @NonNull MsgView rtvMsgTip, @NonNull TextView tvTabTitle) {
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
    public static LayoutTabLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTabLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters during inflation but the view is not attached
        // there; attaching happens only through the explicit addView, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_tab_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTabLeftBinding bind(@NonNull View rootView) {
        // Each lookup searches the root and its descendants in field order; the first view not
        // found stops binding with a NullPointerException carrying its field name, and later views
        // are not checked.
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
            // All four views must exist before the binding is built, and the root must be a
            // RelativeLayout or the cast throws a ClassCastException.
            return new LayoutTabLeftBinding((RelativeLayout) rootView, ivTabIcon, llTap, rtvMsgTip, tvTabTitle);
        }
        throw new NullPointerException("Missing required view with ID: tvTabTitle");
    }
}
