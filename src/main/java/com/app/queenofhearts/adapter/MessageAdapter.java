/*
 * Shows chat messages in a RecyclerView without data binding. Each row combines the sender's name
 * and the message into one HTML-styled line in tvName, and loads the sender's image into ivImage
 * with Glide or falls back to the user drawable. The list must not be null, because getItemCount
 * reads its size directly.
 */
package com.app.queenofhearts.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.queenofhearts.R;
import com.app.queenofhearts.model.Message;
import com.bumptech.glide.Glide;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    private List<Message> messageArrayList;
    private Context context;

    public MessageAdapter(Context context, List<Message> messageArrayList) {
        this.messageArrayList = messageArrayList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Both values are HTML-escaped before they go into the markup, so user text shows
        // literally. Example: the name "A&B" becomes "A&amp;B" and displays as "A&B".
        // String.valueOf turns a null field into the text "null".
        String name = TextUtils.htmlEncode(String.valueOf(messageArrayList.get(position).getName()));
        String message = TextUtils.htmlEncode(String.valueOf(messageArrayList.get(position).getMessage()));
        // The name and the bold message are colored separately and split by two non-breaking
        // spaces.
        holder.textName.setText(Html.fromHtml("<font color=\"#40E0D0\">" + name + "&nbsp;&nbsp;" + "</font>" + "<font color=\"white\">" + "<b>" + message + "</b>" + "</font>"));
        System.out.println("Image URll--- "+messageArrayList.get(position).getImage_url());


        // An image loads only for a non-empty URL. Otherwise a reused row drops the image it showed
        // last and shows the placeholder.
        if (messageArrayList.get(position).getImage_url() != null && !messageArrayList.get(position).getImage_url().equalsIgnoreCase("")) {
            Glide.with(context).load(messageArrayList.get(position)
                    .getImage_url())
                    .circleCrop().placeholder(R.drawable.user).into(holder.imageProfile);
        } else {
            Glide.with(context).clear(holder.imageProfile);
            holder.imageProfile.setImageResource(R.drawable.user);
        }


    }

    @Override
    public int getItemCount() {
        return messageArrayList.size();
    }

    /**
     * Only imageProfile and textName are looked up in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageProfile;
        private TextView textMessage;
        private TextView textName;

        ViewHolder(View itemView) {
            super(itemView);
            imageProfile = (ImageView) itemView.findViewById(R.id.ivImage);
            textName = (TextView) itemView.findViewById(R.id.tvName);

        }

    }
}
