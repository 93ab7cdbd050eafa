/*
 * Binds each AppItem in apps to a cell inflated from s_item_applist, held by a ViewHolder that
 * finds its two TextViews once per inflation. Binding sets the name, picks a download background
 * by position and installs a click listener that fires an ACTION_VIEW intent for the item's link,
 * showing a toast if no activity can handle it.
 */
package adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.R;

import java.util.ArrayList;

import model.AppItem;

/**
 * Grid of apps: each cell shows the app's name and a "Download" label, and a tap opens the
 * app's link.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {
    public final Context context;
    public final ArrayList<AppItem> apps;
    /**
     * Drawable ids for the download labels, used in turn and from the start again when the list
     * is longer. When empty no background is set.
     */
    public final ArrayList<Integer> backgrounds;

    public AppListAdapter(Context context, ArrayList<AppItem> apps, ArrayList<Integer> backgrounds) {
        this.context = context;
        this.apps = apps;
        this.backgrounds = backgrounds;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.s_item_applist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AppItem app = apps.get(position);
        holder.appName.setText(app.appName);
        // With three backgrounds, position 4 gets index 4 % 3 = 1. When the list is empty nothing
        // is set, so a recycled cell keeps whatever background it already had.
        if (backgrounds.size() > 0) {
            holder.download.setBackgroundResource(backgrounds.get(position % backgrounds.size()));
        }
        // The listener is replaced on each bind and captures that bind's item, so a recycled cell
        // opens the link of the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only ActivityNotFoundException is caught; any other exception from this call
                // propagates.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.appLink)));
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView appName;
        public final TextView download;

        public ViewHolder(View itemView) {
            super(itemView);
            appName = itemView.findViewById(R.id.tv_app_name);
            download = itemView.findViewById(R.id.tv_download);
        }
    }
}
