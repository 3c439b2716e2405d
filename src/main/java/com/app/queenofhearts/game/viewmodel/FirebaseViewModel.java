/*
 * Reads and writes one contest's nodes in the Firebase Realtime Database for the game screen. Each
 * getter points dataRef at a path, wraps that path in a FirebaseRepository, which serves as the
 * source LiveData of DataSnapshots, and maps every snapshot through one of the private Function
 * classes into a typed value. The write methods set or merge values under the same
 * contestId-rooted paths, mostly split_jackpot/joined_users/<userId>. Several getters watch those
 * paths, so a write made here comes back through their LiveData streams. Three collection fields
 * are shared with the mappers that fill them and are cleared and refilled on each snapshot.
 */
package com.app.queenofhearts.game.viewmodel;

import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.app.queenofhearts.BuildConfig;
import com.app.queenofhearts.helper.ProfanityFilter;
import com.app.queenofhearts.model.ContestData;
import com.app.queenofhearts.model.Message;
import com.app.queenofhearts.model.PrizeModel;
import com.app.queenofhearts.model.SplitWinners;
import com.app.queenofhearts.model.StreamState;
import com.app.queenofhearts.model.User;
import com.app.queenofhearts.repository.FirebaseRepository;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class FirebaseViewModel extends ViewModel {
    /**
     * Every getter and writer overwrites this field, so it holds only the reference from the
     * latest call. Each returned LiveData got its own reference when its FirebaseRepository was
     * built, so later reassignments leave it untouched.
     */
    private DatabaseReference dataRef;

    /**
     * Deserializer clears and refills this list on each Messages snapshot and emits the same
     * instance every time. An observer that keeps an earlier emission will see its contents
     * change.
     */
    private List<Message> messageArrayList = new ArrayList<>();

    /**
     * WinnerDeserializer clears and refills this list on each snapshot and emits the same instance
     * every time.
     */
    private List<SplitWinners> winnerArrayList = new ArrayList<>();

    /**
     * Filled by DeserializerEventType; because it is a set, a value that appears under several
     * children is held only once.
     */
    private Set<String> etList = new HashSet<>();

    /**
     * Emits one Message per child of <contestId>/Messages, in the snapshot's child order.
     */
    public LiveData<List<Message>> getEventListLiveData(String contestId) {
        dataRef = FirebaseDatabase.getInstance().getReference().child(contestId +"/Messages");
        return Transformations.map(new FirebaseRepository(dataRef), new Deserializer());
    }

    /**
     * Watches the same joined_users node as JoinGame and checkIsDuoCardSelected, but emits only
     * the entries whose isWinner is true.
     */
    public LiveData<List<SplitWinners>> getWinnerList(String contestId) {
        dataRef = FirebaseDatabase.getInstance().getReference().child(contestId +"/split_jackpot/joined_users");
        return Transformations.map(new FirebaseRepository(dataRef), new WinnerDeserializer());
    }

    public LiveData<ContestData> getContestData(String contestId) {
        // Unlike the other paths, this one sits under the root-level Contest node rather than
        // under contestId.
        dataRef = FirebaseDatabase.getInstance().getReference().child("Contest/"+contestId);
        return Transformations.map(new FirebaseRepository(dataRef), new ContestDeserializer());
    }

   public LiveData<Boolean> isTimeEnds(String contestId) {
       dataRef = FirebaseDatabase.getInstance().getReference().child(contestId +"/TimerEnd");
       return Transformations.map(new FirebaseRepository(dataRef), new TimerDeserializer());
    }

    /**
     * Emits the Timer/Sec value as a string, or null when that node is absent.
     */
    public LiveData<String> createTimer(String contestId) {
        dataRef = FirebaseDatabase.getInstance().getReference().child(contestId +"/Timer/Sec");
        return Transformations.map(new FirebaseRepository(dataRef), new CreateTimerDeserializer());
    }

    /**
     * Emits the number of children under joined_users; createSplitJackpotNode adds one child per
     * user id.
     */
    public LiveData<Integer> JoinGame(String contestId) {
        dataRef = FirebaseDatabase.getInstance().getReference().child(contestId +"/split_jackpot/joined_users");
        return Transformations.map(new FirebaseRepository(dataRef), new JoinUserDeserializer());
    }

    /**
     * Emits this user's isSplitCardSelectionOn flag as text; sendSplitJackPot writes false to it.
     */
    public LiveData<String> getSplitPopupOn(String contestId,String userId) {
        dataRef = FirebaseDatabase.getInstance().getReference().child(contestId +"/split_jackpot/joined_users/"+userId+"/isSplitCardSelectionOn");
        return Transformations.map(new FirebaseRepository(dataRef), new SplitPopupDeserializer());
    }

    public LiveData<Boolean> checkSplitCardSection(String contestId) {
        dataRef = FirebaseDatabase.getInstance().getReference().child(contestId +"/split_jackpot/card_selection");
        return Transformations.map(new FirebaseRepository(dataRef), new CheckSplitCardDeserializer());
    }

    public LiveData<Boolean> childCheckIsDuoCardSelected(String contestId,String userId){
        dataRef = FirebaseDatabase.getInstance().getReference().child(contestId +"/split_jackpot/joined_users/"+userId+"/isCardSelected");
        return Transformations.map(new FirebaseRepository(dataRef), new ChildCheckDuoCardDeserializer());
    }

    /**
     * Listens to the whole joined_users node and leaves it to the mapper to pick out this user's
     * isCardSelected, so any user's change fires a new emission.
     */
    public LiveData<Boolean> checkIsDuoCardSelected(String contestId, String userId) {
        dataRef = FirebaseDatabase.getInstance().getReference().child(contestId +"/split_jackpot/joined_users");
        return Transformations.map(new FirebaseRepository(dataRef), new CheckDuoCardDeserializer(contestId,userId));
    }

    public LiveData<PrizeModel> checkIsCardSelection(String contestId) {
        dataRef = FirebaseDatabase.getInstance().getReference().child(contestId +"/split_jackpot");
        return Transformations.map(new FirebaseRepository(dataRef), new SplitjackpotDeserializer());
    }

    public LiveData<Set<String>> getEventTypeList(String contestId) {
        dataRef = FirebaseDatabase.getInstance().getReference().child(contestId +"/Messages");
        return Transformations.map(new FirebaseRepository(dataRef), new DeserializerEventType());
    }

    /**
     * Runs the text through ProfanityFilter.check, then stores it as a new child under
     * <contestId>/Messages, where getEventListLiveData picks it up.
     */
    public void sendMessage(String contestId,User.Datum userObj, String msgEtData, String imgUrl) {
        dataRef = FirebaseDatabase.getInstance().getReference();

        // push() on its own only creates a unique, time-ordered key on the client and writes
        // nothing; the key is then used under the Messages path.
        String key = dataRef.child("Event1").push().getKey();
        String msg = ProfanityFilter.check(msgEtData);
        Message chatMessage = new Message(userObj.getUsername(), imgUrl, msg);
        Map<String, Object> messageValues = chatMessage.toMap();

        Map<String, Object> childUpdates = new HashMap<>();
        childUpdates.put(contestId +"/Messages/" + key, messageValues);
        // Because the map key is a full path, updateChildren writes only that one message and
        // leaves the sibling messages alone.
        dataRef.updateChildren(childUpdates);
        System.out.println("Chat messages " + msg);
    }

    /**
     * Registers the user under split_jackpot/joined_users with zero tokens, card 0 and both flags
     * false, keyed by user id. A null user falls back to "USER", id 0 and a placeholder image URL,
     * so its entry is stored under key "0".
     */
    public void createSplitJackpotNode(String contestId,User.Datum userObj) {
        Map<String, Object> messageValues = new HashMap<String, Object>();
        // ServerValue.TIMESTAMP is replaced by the server's clock when the value is written.
        messageValues.put("date", ServerValue.TIMESTAMP);
        messageValues.put("card_no", 0);
        messageValues.put("username", (userObj != null) ? userObj.getUsername() : "USER");
        messageValues.put("userId", (userObj != null) ? userObj.getUserId() : 0);
        messageValues.put("img_url", (userObj != null) ? userObj.getProfileImgUrl() :"NULL_URL_ANDROID");
        messageValues.put("no_of_tokens", 0);
        messageValues.put("isWinner", false);
        messageValues.put("isTokenAdded", false);

        dataRef = FirebaseDatabase.getInstance().getReference();
        dataRef.child(contestId).child("split_jackpot").child("joined_users")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dtSnapshot) {
                        // String.valueOf turns the stored id into the child key whatever its type,
                        // for example 42 becomes "42".
                        String userKey = String.valueOf(messageValues.get("userId"));
                        // Writes only when no entry exists yet, so a rejoining user keeps their
                        // card_no, tokens and flags.
                        if (!dtSnapshot.hasChild(userKey)) {
                            dtSnapshot.getRef().child(userKey).setValue(messageValues);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });
    }

    /**
     * Sets the user's no_of_tokens. When tokensStats is 0 the new total is tokenOnBoard +
     * selectedTokens, for example 5 + 3 = 8; otherwise it is tokensStats + selectedTokens, for
     * example 4 + 3 = 7.
     */
    public void sendTokenstoFirebaseSplit(String contestId,String userId, int tokensStats, int selectedTokens, int tokenOnBoard, int payment) {
        dataRef = FirebaseDatabase.getInstance().getReference();

        if (tokensStats == 0) {
            dataRef.child(contestId).child("split_jackpot").child("joined_users").child(userId).child("no_of_tokens")
                    .setValue(tokenOnBoard + selectedTokens);
        } else {
            dataRef.child(contestId).child("split_jackpot").child("joined_users").child(userId).child("no_of_tokens").setValue(selectedTokens + tokensStats);
        }

        // isTokenAdded is set to true only when tokensStats is greater than payment; this method
        // never sets it back to false.
        if (tokensStats > payment) {
            dataRef.child(contestId).child("split_jackpot").child("joined_users").child(userId).child("isTokenAdded")
                    .setValue(true);
        }
    }

    /**
     * Stores the status twice: as a bare state under the root-level Stream_Status/<userId>, and as
     * a full StreamState record under the contest's Stream_Status. The record also carries the
     * mobile number, the platform "Android" and the app version name.
     */
    public void setStreamStatus(String contestId,User.Datum userObj, String status) {
        dataRef = FirebaseDatabase.getInstance().getReference();
        dataRef.child("Stream_Status").child(userObj.getUserId()).child("state").setValue(status);

        StreamState streamStatus = new StreamState(status, userObj.getMobileno(), "Android", BuildConfig.VERSION_NAME);

        Map<String, Object> messageValues = streamStatus.toMap();
        Map<String, Object> childUpdates = new HashMap<>();

        childUpdates.put(contestId + "/Stream_Status/" + userObj.getUserId(), messageValues);
        dataRef.updateChildren(childUpdates);
    }

    /**
     * Records the chosen card and marks the user as having added tokens and selected a card, then
     * turns off their selection popup. These are four separate writes, so listeners may see them
     * arrive one at a time.
     */
    public void sendSplitJackPot(String contestId,String userId, int sjcard) {
        dataRef = FirebaseDatabase.getInstance().getReference();
        dataRef.child(contestId).child("split_jackpot").child("joined_users").child(userId).child("card_no")
                .setValue(sjcard);
        dataRef.child(contestId).child("split_jackpot").child("joined_users").child(userId).child("isTokenAdded")
                .setValue(true);
        dataRef.child(contestId).child("split_jackpot").child("joined_users").child(userId)
                .child("isCardSelected").setValue(true);
        dataRef.child(contestId).child("split_jackpot").child("joined_users").child(userId)
                .child("isSplitCardSelectionOn").setValue(false);
    }

    /**
     * Collects the distinct String values among the children of Messages and skips any child whose
     * value is a map or another type.
     */
    private class DeserializerEventType implements Function<DataSnapshot, Set<String>> {
        @Override
        public Set<String> apply(DataSnapshot dataSnapshot) {
            etList.clear();
            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                Object eType = snapshot.getValue();
                if (eType instanceof String) {
                    etList.add((String) eType);
                }
            }
            return etList;
        }
    }

    /**
     * Builds a ContestData from the fields of the Contest/<id> node. The stream URL and stream
     * name are filled only when contest_status equals "3", ignoring case.
     */
    private class ContestDeserializer implements Function<DataSnapshot, ContestData> {

        @Override
        public ContestData apply(DataSnapshot dataSnapshot) {
            ContestData contestData = new ContestData();
            // The loop body reads fields of the parent node rather than of each child, so every
            // pass writes the same values. A node with no children yields an empty ContestData.
            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                String statusValue = dataSnapshot.child("contest_status").getValue(String.class);
                contestData.setContestType(statusValue);
                if (statusValue.equalsIgnoreCase("3")) {
                    contestData.setStreamingUrl(dataSnapshot.child("live_stream_url").getValue(String.class));
                    contestData.setStreamName(dataSnapshot.child("stream_name").getValue(String.class));
                }
            }
            return contestData;
        }
    }
    private class Deserializer implements Function<DataSnapshot, List<Message>> {
        @Override
        public List<Message> apply(DataSnapshot dataSnapshot) {
            messageArrayList.clear();
            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                Message messagemodel = snapshot.getValue(Message.class);
                messageArrayList.add(messagemodel);
            }
            return messageArrayList;
        }
    }
    /**
     * Turns each joined user into a SplitWinners and keeps only those whose isWinner is true; a
     * missing isWinner counts as false. A null snapshot returns the list unchanged.
     */
    private class WinnerDeserializer implements Function<DataSnapshot, List<SplitWinners>> {
        @Override
        public List<SplitWinners> apply(DataSnapshot dataSnapshot) {
            if (dataSnapshot != null) {
                if (winnerArrayList != null && !winnerArrayList.isEmpty()) winnerArrayList.clear();
                Log.d("winner", "onChildChanged: winners "+dataSnapshot.toString());
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    SplitWinners wn = snapshot.getValue(SplitWinners.class);

                    Log.d("winner", "onDataChange ds: " + snapshot.getValue());
                    if (wn.getIsWinner()!=null &&wn.getIsWinner()) {
                        winnerArrayList.add(snapshot.getValue(SplitWinners.class));
                    }
                }
            }

            return winnerArrayList;
        }
    }

    /**
     * Yields true only when the TimerEnd node exists and its child end holds exactly the String
     * "yes". Case matters, and a stored Boolean true does not match.
     */
    private class TimerDeserializer implements Function<DataSnapshot, Boolean> {

        @Override
        public Boolean apply(DataSnapshot dataSnapshot) {
            boolean timeEnds = false;
            if (dataSnapshot.exists() && Objects.equals(dataSnapshot.child("end").getValue(), "yes")) {
               timeEnds = true;
                Log.e(">>", "Time timeEnds");
            }
            return timeEnds;
        }
    }
    /**
     * Returns the stored value via toString, so a numeric 30 becomes "30".
     */
    private class CreateTimerDeserializer implements Function<DataSnapshot, String> {

        @Override
        public String apply(DataSnapshot dataSnapshot) {
            if (dataSnapshot != null && dataSnapshot.getValue() != null) {
                return dataSnapshot.getValue().toString();
            }

            return null;
        }
    }

    /**
     * Counts the children of joined_users, or returns 0 when the node is empty or absent.
     */
    private class JoinUserDeserializer implements Function<DataSnapshot, Integer> {
        @Override
        public Integer apply(DataSnapshot dataSnapshot) {
            int count = 0;
            if (dataSnapshot.getValue() != null) {
                count = (int) dataSnapshot.getChildrenCount();
            }
            return count;
        }
    }
    /**
     * An absent value yields "false"; otherwise the value's text, so a stored Boolean true gives
     * "true". A null snapshot gives null.
     */
    private class SplitPopupDeserializer implements Function<DataSnapshot, String> {
        @Override
        public String apply(DataSnapshot dataSnapshot) {
            if (dataSnapshot != null) {
                String isSplitjackpotOn = "false";
                if (dataSnapshot.getValue() != null) {
                    isSplitjackpotOn = dataSnapshot.getValue().toString();
                }
                return isSplitjackpotOn;
            }

            return null;
        }
    }

    /**
     * Keeps the ids from the getter call, because the watched snapshot is the whole joined_users
     * node.
     */
    private class CheckDuoCardDeserializer implements Function<DataSnapshot, Boolean> {
        String contestId,userId;

        CheckDuoCardDeserializer(String contestId, String userId) {
            this.contestId = contestId;
            this.userId = userId;
        }

        @Override
        public Boolean apply(DataSnapshot ds) {
            Boolean isDuoCardSelected = false;
            // Returns false when this user has no isCardSelected child.
            if (ds.child(userId).hasChild("isCardSelected")) {
                isDuoCardSelected = ds.child(userId).child("isCardSelected").getValue(Boolean.class);
            }
            return isDuoCardSelected;
        }
    }


    /**
     * Reads the flag node directly. If the node exists but holds no value, getValue returns null,
     * so the emission is null rather than false.
     */
    private class ChildCheckDuoCardDeserializer implements Function<DataSnapshot, Boolean> {

        @Override
        public Boolean apply(DataSnapshot ds) {
            Boolean isDuoCardSelected = false;
            if (ds != null) {
                isDuoCardSelected = Objects.requireNonNull(ds).getValue(Boolean.class);

            }
            return isDuoCardSelected;
        }
    }

    /**
     * Yields true only when the stored value is a Boolean true; a String "true" or a missing value
     * gives false.
     */
    private class CheckSplitCardDeserializer implements Function<DataSnapshot, Boolean> {

        @Override
        public Boolean apply(DataSnapshot ds) {
            boolean isduocardselection = false;
            if (ds.getValue() instanceof Boolean) {
                isduocardselection = (boolean) ds.getValue();
            }
            return isduocardselection;
        }
    }

    /**
     * Maps the whole split_jackpot node onto PrizeModel, or null when the node holds no data.
     */
    private class SplitjackpotDeserializer implements Function<DataSnapshot, PrizeModel> {

        @Override
        public PrizeModel apply(DataSnapshot ds) {
            return ds.getValue(PrizeModel.class);
        }
    }

}
