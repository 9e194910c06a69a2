/*
 * Holds the views of the leaderboard fragment layout: the root ConstraintLayout and three children
 * looked up by id, with no data variables or rebinding. inflate builds the view tree and passes it
 * to bind, which checks each required child in a fixed order and fails on the first one that is
 * missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dalridex.R;

import androidx.viewbinding.ViewBindings;

public final class LeaderboardFragmentBinding {
    private final ConstraintLayout rootView;

    public final AppBarLayout appBarLayout;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    private LeaderboardFragmentBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LeaderboardFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then adding the view keeps the inflated root as
        // the value handed to bind. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_leaderboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LeaderboardFragmentBinding bind(View rootView) {
        // id of the view being looked up, reported if it is missing
        int id;
        id = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // rootView must be a ConstraintLayout, or this cast throws.
                    return new LeaderboardFragmentBinding((ConstraintLayout) rootView, appBarLayout, recyclerView, toolbar);
                }
            }
        }
        // id still holds the id of the lookup that failed, so the message names the first missing
        // view. If recyclerView is absent, for example, the toolbar is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
