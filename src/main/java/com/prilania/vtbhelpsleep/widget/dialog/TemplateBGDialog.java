/*
 * Builds a full-width dialog anchored to the bottom of the screen, holding a four-column grid of
 * background thumbnails. Builder.create makes both the dialog and the adapter, so setList must be
 * called after create. setListener may be called before or after create, because the click handler
 * reads the listener field only when a thumbnail is tapped. A tap first marks the item as selected
 * in the adapter and then passes the same view, position and item to the listener.
 */
package com.prilania.vtbhelpsleep.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.entitys.TemplateBGEntity;
import com.prilania.vtbhelpsleep.ui.adapter.TemplateBGAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Background chooser of the session screen: a grid of the backgrounds at the bottom of the screen.
 * A tap marks the background and hands it to the listener.
 */
public class TemplateBGDialog extends Dialog {

    public TemplateBGDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        /**
         * Null until create() runs; setList writes into it.
         */
        private TemplateBGAdapter adapter;
        private BaseAdapterOnClick listener;

        public Builder(Context context) {
            this.context = context;
        }

        public TemplateBGDialog create() {
            TemplateBGDialog dialog = new TemplateBGDialog(context);
            // Android requires requestWindowFeature to come before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_template_bg, null);
            RecyclerView recyclerView = view.findViewById(R.id.rv_bg);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            adapter = new TemplateBGAdapter(context, new ArrayList<>(), R.layout.item_template_bg);
            adapter.setOnItemClickLitener((v, position, item) -> {
                // The selection is updated before the listener runs, so the listener sees the grid
                // already marked.
                adapter.setSe(position);
                if (listener != null) {
                    listener.baseOnClick(v, position, item);
                }
            });
            recyclerView.setAdapter(adapter);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            // These window settings come after setContentView, so the dialog spans the full width
            // and sits at the bottom.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }

        public Builder setList(List<TemplateBGEntity> list) {
            // Needs create() to have run first, because the adapter does not exist until then.
            adapter.addAllAndClear(list);
            return this;
        }

        public Builder setListener(BaseAdapterOnClick listener) {
            this.listener = listener;
            return this;
        }
    }
}
