/*
 * Feeds the image slider from a list of Selverio items: updateItems replaces the adapter's list
 * and signals a redraw, getCount and onBindViewHolder read from that list, and each view holder
 * binds its item together with the shared view model into a data-binding layout.
 */
package playstore.carousel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.SliderItemBinding;

import com.smarteist.autoimageslider.SliderViewAdapter;
import com.dalridex.fragments.playstoreFragment.PlaystoreFragmentViewModel;

import selverio.Selverio;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages the slider through a private copy of the selverio list, one page per item.
 */
public final class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderViewHolder> {

    private final PlaystoreFragmentViewModel viewModel;

    private final String tag;

    /**
     * Created once in the constructor and never reassigned; updateItems only clears and refills
     * it.
     */
    private ArrayList<Selverio> sliderItems;

    public SliderAdapter(PlaystoreFragmentViewModel viewModel) {
        super();
        this.viewModel = viewModel;
        tag = "WOW_" + SliderAdapter.class.getSimpleName();
        sliderItems = new ArrayList<>();
    }

    public final void updateItems(List<Selverio> sliderItems) {
        // Clearing then copying means later edits to the caller's list don't reach the slider
        // until updateItems runs again; passing the adapter's own list would leave it empty.
        this.sliderItems.clear();
        this.sliderItems.addAll(sliderItems);
        // Makes the slider query getCount again and rebind its pages.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return sliderItems.size();
    }

    @Override
    public void onBindViewHolder(SliderViewHolder viewHolder, int position) {
        Selverio sliderItem = sliderItems.get(position);
        viewHolder.bind(sliderItem);
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        // The false flag leaves the inflated root unattached; parent only supplies layout params,
        // and the slider adds the view itself.
        return new SliderViewHolder(
                viewModel,
                SliderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    public static final class SliderViewHolder extends SliderViewAdapter.ViewHolder {

        private PlaystoreFragmentViewModel viewModel;

        private SliderItemBinding binding;

        private final String tag;

        public SliderViewHolder(PlaystoreFragmentViewModel viewModel, SliderItemBinding binding) {
            super(binding.getRoot());
            this.viewModel = viewModel;
            this.binding = binding;
            tag = "WOW_" + SliderViewHolder.class.getSimpleName();
        }

        public final void bind(Selverio item) {
            binding.setSlider(item);
            binding.setPlaystoreViewModel(viewModel);
            // Applies the new variables immediately rather than on the next frame, so a reused
            // page doesn't briefly show its previous item.
            binding.executePendingBindings();
        }
    }
}
