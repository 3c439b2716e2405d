/*
 * Shows legal and help entries in a RecyclerView. Each row binds one Legal.Datum to the list_help
 * layout through data binding. A tap on a row's parent view goes to the listener with that view
 * and the row's current adapter position. The list must not be null, because getItemCount reads
 * its size directly.
 */
package com.app.queenofhearts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.queenofhearts.R;
import com.app.queenofhearts.databinding.ListHelpBinding;
import com.app.queenofhearts.model.Legal;

import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.ViewHolder> {
    LayoutInflater inflater;
    Context context;
    List<Legal.Datum> helpArrayList;
    private RecyclerViewClickListener mListener;



    public HelpAdapter(List<Legal.Datum> helpArrayList, Context context, RecyclerViewClickListener clickListener) {
        inflater = LayoutInflater.from(context);
        this.mListener=clickListener;
        this.helpArrayList = helpArrayList;
        this.context = context;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ListHelpBinding helpBinding = DataBindingUtil.inflate(inflater, R.layout.list_help, viewGroup, false);
        return new ViewHolder(helpBinding, mListener);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        if (helpArrayList != null) {
            viewHolder.helpBinding.setHelp(helpArrayList.get(i));

            viewHolder.helpBinding.executePendingBindings();


        }
    }

    @Override
    public int getItemCount() {
        return helpArrayList.size();
    }


    public interface RecyclerViewClickListener {
        void onClick(View view, int position);
    }

    /**
     * An inner class, so onClick reads the adapter's mListener field. The listener passed to the
     * constructor is not used.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ListHelpBinding helpBinding;

        ViewHolder(ListHelpBinding helpBinding, RecyclerViewClickListener mListener) {
            super(helpBinding.getRoot());
            this.helpBinding = helpBinding;



            helpBinding.parent.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v, getAdapterPosition());

        }
    }
}
