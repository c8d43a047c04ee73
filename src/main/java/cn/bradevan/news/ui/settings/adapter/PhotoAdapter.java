/*
 * Backs a grid of square, center-cropped image cells for picked photos. getItemCount and
 * getItemViewType agree that the slot just past the last photo is the add cell, and binding loads
 * either a built-in icon or the photo path through ImageLoader.
 */
package cn.bradevan.news.ui.settings.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.mylib.utils.image.ImageLoader;

import java.util.ArrayList;

/**
 * The chosen photos, then one "add" cell (view type 1) while fewer than nine are chosen.
 */
public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Cap on picked photos; once the list reaches this count the add cell is no longer counted.
     */
    private static final int MAX = 9;
    private final Context context;
    private final ArrayList<String> photos;

    public PhotoAdapter(Context context, ArrayList<String> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getItemViewType(int position) {
        return position == photos.size() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // With 3 photos the count is 4: positions 0 to 2 are photos and 3 is the add cell. With 9
        // photos the count is 9, so no position equals the list size.
        return photos.size() < MAX ? photos.size() + 1 : photos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        // Each side is one fifth of the screen width, so 1080 pixels gives 216-pixel squares.
        int size = parent.getResources().getDisplayMetrics().widthPixels / 5;
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the ImageView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        if (getItemViewType(position) == 1) {
            view.setImageResource(android.R.drawable.ic_input_add);
        } else {
            // Only view type 0 reaches here, so position is below photos.size() and get cannot
            // overrun.
            ImageLoader.load(context, photos.get(position), view);
        }
    }
}
