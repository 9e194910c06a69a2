/*
 * Lets the user type a search over support topics, shows matching topics and past search titles,
 * and records the search in history when a result is opened. Each change to the search box flows
 * through a TextWatcher into the shared, activity-scoped SupportViewModel, and the layout gets
 * that model to drive its content. History rows either refill the box, which re-enters the same
 * TextWatcher path, or delete themselves through the view model. The soft keyboard is toggled in
 * onCreate and the box takes focus when the view is built. onDestroy clears the search state,
 * because the view model outlives this fragment.
 */
package com.dalridex.fragments.supportFragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.databinding.FragmentSupportSearchSupportTopicsBinding;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.dalridex.common.BaseFragment;
import com.dalridex.room.entities.SupportHistory;
import com.dalridex.room.entities.SupportTopic;

import androidx.navigation.fragment.FragmentKt;

import support.SupportViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.dalridex.fragments.supportFragment.adapters.SupportHistoryAdapter;
import com.dalridex.fragments.supportFragment.adapters.SupportTopicsAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.Unit;

public final class SearchSupportTopicsFragment extends BaseFragment {

    private final String TAG = "WOW_" + SearchSupportTopicsFragment.class.getSimpleName();
    /**
     * Resolved on the first getValue from the activity's store through the suppliers below, so
     * this screen shares one SupportViewModel with other fragments of the same activity. The first
     * access needs an attached activity.
     */
    private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(SupportViewModel.class),
            new ViewModelStoreSupplier(this),
            new CreationExtrasSupplier(null, this),
            new ViewModelFactorySupplier(this)
    );
    /**
     * Scroll offset in pixels, saved by onPause and restored by onResume. It starts at 0 and is
     * kept only on this instance.
     */
    private int scrollPosition;
    /**
     * Assigned in createContentView. Every method, handler and the TextWatcher below read it and
     * throw UninitializedPropertyAccessException if they run before that.
     */
    private FragmentSupportSearchSupportTopicsBinding binding;

    private SupportViewModel getViewModel() {
        return (SupportViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentSupportSearchSupportTopicsBinding fragmentSupportSearchSupportTopicsBinding = binding;
        if (fragmentSupportSearchSupportTopicsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentSupportSearchSupportTopicsBinding = null;
        }
        // Leaving the screen at scrollY 300 and returning puts the scroll view back at 300.
        fragmentSupportSearchSupportTopicsBinding.scrollView.setScrollY(scrollPosition);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentSupportSearchSupportTopicsBinding fragmentSupportSearchSupportTopicsBinding = binding;
        if (fragmentSupportSearchSupportTopicsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentSupportSearchSupportTopicsBinding = null;
        }
        // Captured on pause, so the offset is still known if the view is later rebuilt for this
        // same fragment instance.
        scrollPosition = fragmentSupportSearchSupportTopicsBinding.scrollView.getScrollY();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentSupportSearchSupportTopicsBinding fragmentSupportSearchSupportTopicsBindingInflate = FragmentSupportSearchSupportTopicsBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(fragmentSupportSearchSupportTopicsBindingInflate, "inflate(inflater)");
        binding = fragmentSupportSearchSupportTopicsBindingInflate;

        FragmentSupportSearchSupportTopicsBinding fragmentSupportSearchSupportTopicsBindingInflate2 = null;
        if (fragmentSupportSearchSupportTopicsBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentSupportSearchSupportTopicsBindingInflate = null;
        }
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        fragmentSupportSearchSupportTopicsBindingInflate.setLifecycleOwner(this);
        FragmentSupportSearchSupportTopicsBinding fragmentSupportSearchSupportTopicsBindingInflate3 = this.binding;
        if (fragmentSupportSearchSupportTopicsBindingInflate3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentSupportSearchSupportTopicsBindingInflate3 = null;
        }
        // Gives the layout's expressions the shared view model.
        fragmentSupportSearchSupportTopicsBindingInflate3.setSupportViewModel(getViewModel());
        FragmentSupportSearchSupportTopicsBinding fragmentSupportSearchSupportTopicsBindingInflate4 = this.binding;
        if (fragmentSupportSearchSupportTopicsBindingInflate4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentSupportSearchSupportTopicsBindingInflate4 = null;
        }
        // Back only pops; unlike the topic list screen, it does not touch the selected topic.
        fragmentSupportSearchSupportTopicsBindingInflate4.backButtonImage.setOnClickListener(view -> (SearchSupportTopicsFragment.this).onBackClick(SearchSupportTopicsFragment.this, view));
        FragmentSupportSearchSupportTopicsBinding fragmentSupportSearchSupportTopicsBindingInflate5 = this.binding;
        if (fragmentSupportSearchSupportTopicsBindingInflate5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentSupportSearchSupportTopicsBindingInflate5 = null;
        }
        // Search results reuse the topic adapter. A tap runs TopicSelectedHandler, which may also
        // record the search in history.
        fragmentSupportSearchSupportTopicsBindingInflate5.resultsRecyclerView.setAdapter(new SupportTopicsAdapter(new SearchSupportTopicsFragment.TopicSelectedHandler()));
        FragmentSupportSearchSupportTopicsBinding fragmentSupportSearchSupportTopicsBindingInflate6 = this.binding;
        if (fragmentSupportSearchSupportTopicsBindingInflate6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentSupportSearchSupportTopicsBindingInflate6 = null;
        }
        // History rows get two callbacks: one copies the title into the search box, the other
        // deletes the entry.
        fragmentSupportSearchSupportTopicsBindingInflate6.topicsRecyclerView.setAdapter(new SupportHistoryAdapter(new SearchSupportTopicsFragment.HistoryFilledHandler(), new SearchSupportTopicsFragment.HistoryRemovedHandler()));
        FragmentSupportSearchSupportTopicsBinding fragmentSupportSearchSupportTopicsBindingInflate7 = this.binding;
        if (fragmentSupportSearchSupportTopicsBindingInflate7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentSupportSearchSupportTopicsBindingInflate7 = null;
        }
        // Clearing goes through the box's Editable, so the TextWatcher below sees an empty string
        // and updates both the view model and the clear button.
        fragmentSupportSearchSupportTopicsBindingInflate7.clearButtonImage.setOnClickListener(view -> (SearchSupportTopicsFragment.this).onClearClick(SearchSupportTopicsFragment.this, view));
        FragmentSupportSearchSupportTopicsBinding fragmentSupportSearchSupportTopicsBindingInflate8 = this.binding;
        if (fragmentSupportSearchSupportTopicsBindingInflate8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentSupportSearchSupportTopicsBindingInflate8 = null;
        }
        // The layout receives TextSetHandler as a callback. Whatever it passes is turned into text
        // and written into the box with the caret at the end.
        fragmentSupportSearchSupportTopicsBindingInflate8.setSearchViewModel(new SearchSupportTopicsFragment.TextSetHandler());
        FragmentSupportSearchSupportTopicsBinding fragmentSupportSearchSupportTopicsBindingInflate9 = this.binding;
        if (fragmentSupportSearchSupportTopicsBindingInflate9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentSupportSearchSupportTopicsBindingInflate9 = null;
        }
        EditText editText = fragmentSupportSearchSupportTopicsBindingInflate9.searchEdittextSupportFragment;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.searchEdittextSupportFragment");
        // Only onTextChanged acts; the other two callbacks are required by TextWatcher and do
        // nothing.
        editText.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                FragmentSupportSearchSupportTopicsBinding fragmentSupportSearchSupportTopicsBinding = SearchSupportTopicsFragment.this.binding;
                if (fragmentSupportSearchSupportTopicsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentSupportSearchSupportTopicsBinding = null;
                }
                // Hides the clear button by alpha alone: an empty box gives 0.0, and a box holding
                // two characters gives 1.0.
                fragmentSupportSearchSupportTopicsBinding.clearButtonImage.setAlpha((s != null && s.length() == 0) ? 0.0f : 1.0f);
                // Every keystroke, and every setText or clear done in code, pushes the full
                // current text to the view model, so the model follows the box.
                SearchSupportTopicsFragment.viewModelOf(SearchSupportTopicsFragment.this).setSearchText(String.valueOf(s));
            }
        });
        FragmentSupportSearchSupportTopicsBinding fragmentSupportSearchSupportTopicsBindingInflate10 = this.binding;
        if (fragmentSupportSearchSupportTopicsBindingInflate10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentSupportSearchSupportTopicsBindingInflate10 = null;
        }
        // Focus goes to the box when the view is built, pairing with the keyboard toggle in
        // onCreate.
        fragmentSupportSearchSupportTopicsBindingInflate10.searchEdittextSupportFragment.requestFocus();
        FragmentSupportSearchSupportTopicsBinding fragmentSupportSearchSupportTopicsBinding = this.binding;
        if (fragmentSupportSearchSupportTopicsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fragmentSupportSearchSupportTopicsBindingInflate2 = fragmentSupportSearchSupportTopicsBinding;
        }
        View root2 = fragmentSupportSearchSupportTopicsBindingInflate2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
        return root2;
    }

    /**
     * Static target of the back click lambda. It only pops this destination, so the search text
     * stays in the model until onDestroy clears it.
     */
    private static final void onBackClick(SearchSupportTopicsFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentKt.findNavController(fragment).popBackStack();
    }

    /**
     * Empties the box in place. The TextWatcher then sends an empty string to the view model and
     * sets the clear button's alpha to 0.
     */
    private static final void onClearClick(SearchSupportTopicsFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentSupportSearchSupportTopicsBinding fragmentSupportSearchSupportTopicsBinding = fragment.binding;
        if (fragmentSupportSearchSupportTopicsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentSupportSearchSupportTopicsBinding = null;
        }
        fragmentSupportSearchSupportTopicsBinding.searchEdittextSupportFragment.getText().clear();
    }

    /**
     * Static accessor used by the inner handlers and the TextWatcher to reach the enclosing
     * fragment's lazy view model.
     */
    public static final SupportViewModel viewModelOf(SearchSupportTopicsFragment fragment) {
        return fragment.getViewModel();
    }

    // Вместо lambda
    private static class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        /**
         * Its activity supplies the store, which makes the view model activity-scoped rather than
         * tied to this fragment.
         */
        final Fragment fragment;

        public ViewModelStoreSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelStore invoke() {
            // requireActivity runs on the first access of the lazy, when the fragment is attached;
            // when the field is initialized there is no activity yet.
            ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }

    private static class CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        /**
         * Optional producer of extras. This file passes null, so invoke always uses the activity
         * defaults.
         */
        final Function0 extrasProducer;
        final Fragment fragment;

        public CreationExtrasSupplier(Function0 extrasProducer, Fragment fragment) {
            super(0);
            this.extrasProducer = extrasProducer;
            this.fragment = fragment;
        }

        @Override
        public final CreationExtras invoke() {
            CreationExtras defaultViewModelCreationExtras;
            Function0 actionHandler = this.extrasProducer;
            // A producer's extras are used only if the producer exists and returns non-null;
            // otherwise the activity's defaults are taken.
            if (actionHandler == null || (defaultViewModelCreationExtras = (CreationExtras) actionHandler.invoke()) == null) {
                defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
            return defaultViewModelCreationExtras;
        }
    }

    private static class ViewModelFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        final Fragment fragment;

        public ViewModelFactorySupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            // The activity's default factory creates SupportViewModel when the store does not
            // already hold one.
            ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    /**
     * Called by SupportHistoryAdapter with a history entry, whose title is reused as the search.
     */
    final class HistoryFilledHandler extends Lambda implements Function1 {
        HistoryFilledHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            handle((SupportHistory) obj);
            return Unit.INSTANCE;
        }

        public final void handle(SupportHistory supportHistory) {
            Intrinsics.checkNotNullParameter(supportHistory, "supportHistory");
            FragmentSupportSearchSupportTopicsBinding fragmentSupportSearchSupportTopicsBinding = SearchSupportTopicsFragment.this.binding;
            FragmentSupportSearchSupportTopicsBinding fragmentSupportSearchSupportTopicsBinding2 = null;
            if (fragmentSupportSearchSupportTopicsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentSupportSearchSupportTopicsBinding = null;
            }
            // Writing the title into the box fires the TextWatcher, which forwards it to the view
            // model as the new search text and updates the clear button.
            fragmentSupportSearchSupportTopicsBinding.searchEdittextSupportFragment.setText(supportHistory.getTitle());
            FragmentSupportSearchSupportTopicsBinding fragmentSupportSearchSupportTopicsBinding3 = SearchSupportTopicsFragment.this.binding;
            if (fragmentSupportSearchSupportTopicsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                fragmentSupportSearchSupportTopicsBinding2 = fragmentSupportSearchSupportTopicsBinding3;
            }
            // The caret goes after the last character: a title of length 7 sets the selection to
            // 7.
            fragmentSupportSearchSupportTopicsBinding2.searchEdittextSupportFragment.setSelection(supportHistory.getTitle().length());
        }
    }

    /**
     * Called by SupportHistoryAdapter with an entry to remove; the removal itself is done by the
     * view model.
     */
    final class HistoryRemovedHandler extends Lambda implements Function1 {
        HistoryRemovedHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            handle((SupportHistory) obj);
            return Unit.INSTANCE;
        }

        public final void handle(SupportHistory supportHistory) {
            Intrinsics.checkNotNullParameter(supportHistory, "supportHistory");
            SearchSupportTopicsFragment.viewModelOf(SearchSupportTopicsFragment.this).deleteTitleFromSupportHistory(supportHistory);
        }
    }

    /**
     * Callback handed to the layout through setSearchViewModel. It accepts any object and writes
     * that object's string form into the search box.
     */
    final class TextSetHandler extends Lambda implements Function1 {
        TextSetHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            handle(obj);
            return Unit.INSTANCE;
        }

        public final void handle(Object o) {
            FragmentSupportSearchSupportTopicsBinding binding = null;
            FragmentSupportSearchSupportTopicsBinding fragmentSupportSearchSupportTopicsBinding = SearchSupportTopicsFragment.this.binding;
            if (fragmentSupportSearchSupportTopicsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentSupportSearchSupportTopicsBinding = null;
            }
            // String.valueOf turns the argument into text, so any object is accepted and a null
            // argument becomes the text null. The TextWatcher then forwards the new text to the
            // view model.
            fragmentSupportSearchSupportTopicsBinding.searchEdittextSupportFragment.setText(String.valueOf(o));
            FragmentSupportSearchSupportTopicsBinding fragmentSupportSearchSupportTopicsBinding2 = SearchSupportTopicsFragment.this.binding;
            if (fragmentSupportSearchSupportTopicsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                binding = fragmentSupportSearchSupportTopicsBinding2;
            }
            // The caret goes to the end of that same string form: an argument whose text is abc
            // gives selection 3.
            binding.searchEdittextSupportFragment.setSelection(String.valueOf(o).length());
        }
    }

    /**
     * Handles taps on rows of the search results list.
     */
    final class TopicSelectedHandler extends Lambda implements Function1 {
        TopicSelectedHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            handle((SupportTopic) obj);
            return Unit.INSTANCE;
        }

        public final void handle(SupportTopic supportTopic) {
            Intrinsics.checkNotNullParameter(supportTopic, "supportTopic");
            SearchSupportTopicsFragment viewModelOf = SearchSupportTopicsFragment.this;
            // The topic is stored before navigating, so the topic screen reads it from the shared
            // model.
            viewModelOf.viewModelOf(viewModelOf).selectTopic(supportTopic);
            FragmentKt.findNavController(SearchSupportTopicsFragment.this).navigate(com.dalridex.R.id.action_showSupportTopic);
            // areEqual with true treats a null LiveData value as false, so history is written only
            // when the model reports that there is search text. The text is then read and added
            // only if it is non-null.
            if (Intrinsics.areEqual(SearchSupportTopicsFragment.viewModelOf(SearchSupportTopicsFragment.this).getHasSearchText().getValue(), true)) {
                String str = (String) SearchSupportTopicsFragment.viewModelOf(SearchSupportTopicsFragment.this).getSearchText().getValue();
                if (str != null) {
                    SearchSupportTopicsFragment.viewModelOf(SearchSupportTopicsFragment.this).addTitleToSupportHistory(str);
                }
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up the input method service by its context key; a null result skips the keyboard
        // call below.
        InputMethodManager systemService = (InputMethodManager) requireActivity().getBaseContext().getSystemService("input_method");
        if (systemService != null) {
            // Toggles the soft keyboard with show flag 1 (SHOW_IMPLICIT) and no hide flags, so a
            // hidden keyboard is brought up for the box that createContentView focuses.
            systemService.toggleSoftInput(1, 0);
        }
    }

    @Override
    public void onDestroy() {
        // The activity-scoped model would otherwise keep the old query for the next visit. This
        // runs when the fragment itself is destroyed, not merely its view.
        super.onDestroy();
        getViewModel().clearSearch();
    }
}
