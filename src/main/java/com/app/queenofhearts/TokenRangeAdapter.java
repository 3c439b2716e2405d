/*
 * Binds a list of RangeModel.Datum items to RecyclerView rows, and each row shows the item's token
 * range and added-token count in two TextViews of the list_item layout. The adapter keeps a
 * reference to the list it was given, so that list's size and contents drive getItemCount and the
 * binding.
 */
package com.app.queenofhearts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.queenofhearts.model.RangeModel;

import java.util.List;

public class TokenRangeAdapter extends RecyclerView.Adapter<TokenRangeAdapter.TokenRangeViewHolder> {

  private List<RangeModel.Datum> mDataset;
  RecyclerViewItemClickListener recyclerViewItemClickListener;

  public class TokenRangeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView mTextView,totalToken;

    public TokenRangeViewHolder(View v) {
      super(v);
      mTextView = (TextView) v.findViewById(R.id.tvName);
      totalToken = (TextView) v.findViewById(R.id.tvTotal);
      // Clicks on a row reach the empty onClick below.
      v.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }
  }

  public TokenRangeAdapter(List<RangeModel.Datum> myDataset) {
    mDataset = myDataset;
  }

  @Override
  public TokenRangeViewHolder onCreateViewHolder(ViewGroup parent,
                                                 int viewType) {
    // attachToRoot is false because the RecyclerView attaches the row itself.
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
    TokenRangeViewHolder vh = new TokenRangeViewHolder(v);
    return vh;
  }

  @Override
  public void onBindViewHolder(TokenRangeViewHolder holder, int position) {
    // Both fields are read from the item at the bound position, so the position must be less than
    // the size of the list.
    holder.mTextView.setText(mDataset.get(position).getTokenRanges());
    holder.totalToken.setText(mDataset.get(position).getAddedTokens());
  }

  @Override
  public int getItemCount() {
    return mDataset.size();
  }

  /**
   * Callback type for item clicks with a String payload, and the adapter declares a field of this
   * type.
   */
  public interface RecyclerViewItemClickListener{
    public void clickOnItem(String data);
  }
}
