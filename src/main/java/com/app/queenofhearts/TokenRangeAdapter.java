package com.app.queenofhearts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.queenofhearts.model.RangeModel;

import java.util.List;

public class TokenRangeAdapter extends RecyclerView.Adapter<TokenRangeAdapter.FruitViewHolder> {

  private List<RangeModel.Datum> mDataset;
  RecyclerViewItemClickListener recyclerViewItemClickListener;

  public class FruitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView mTextView,totalToken;

    public FruitViewHolder(View v) {
      super(v);
      mTextView = (TextView) v.findViewById(R.id.tvName);
      totalToken = (TextView) v.findViewById(R.id.tvTotal);
      v.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }
  }

  /**
   * Keeps the caller's list by reference; later changes show only after the adapter is notified.
   * Must not be null, as getItemCount calls size().
   */
  public TokenRangeAdapter(List<RangeModel.Datum> myDataset) {
    mDataset = myDataset;
  }

  @Override
  public FruitViewHolder onCreateViewHolder(ViewGroup parent,
                                            int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
    FruitViewHolder vh = new FruitViewHolder(v);
    return vh;
  }

  @Override
  public void onBindViewHolder(FruitViewHolder holder, int position) {
    // Each row shows the range and the added token count of the item at the same position.
    holder.mTextView.setText(mDataset.get(position).getTokenRanges());
    holder.totalToken.setText(mDataset.get(position).getAddedTokens());
  }

  @Override
  public int getItemCount() {
    return mDataset.size();
  }

  public interface RecyclerViewItemClickListener{
    public void clickOnItem(String data);
  }
}
