/*
 * Shows FAQ entries in a RecyclerView. Each row binds one Faq.Datum to the list_faq layout through
 * data binding. A tap on a row's header goes to the listener with the tapped view and the row's
 * current adapter position. The list must not be null, because getItemCount reads its size
 * directly.
 */
package com.app.queenofhearts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.queenofhearts.R;
import com.app.queenofhearts.databinding.ListFaqBinding;
import com.app.queenofhearts.model.Faq;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {
    LayoutInflater inflater;
    Context context;
    List<Faq.Datum> helpArrayList;
    private RecyclerViewClickListener mListener;



    public FaqAdapter(List<Faq.Datum> helpArrayList, Context context, RecyclerViewClickListener clickListener) {
        inflater = LayoutInflater.from(context);
        this.mListener=clickListener;
        this.helpArrayList = helpArrayList;
        this.context = context;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ListFaqBinding faqBinding = DataBindingUtil.inflate(inflater, R.layout.list_faq, viewGroup, false);
        return new ViewHolder(faqBinding, mListener);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        if (helpArrayList != null) {
            viewHolder.faqBinding.setHelp(helpArrayList.get(i));
            viewHolder.faqBinding.executePendingBindings();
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
        ListFaqBinding faqBinding;

        ViewHolder(ListFaqBinding faqBinding, RecyclerViewClickListener mListener) {
            super(faqBinding.getRoot());
            this.faqBinding = faqBinding;
            faqBinding.llHeader.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v, getAdapterPosition());

        }
    }
}
