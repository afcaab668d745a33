/*
 * Shows the user's chat conversations as a list, built by merging conversations derived from
 * recent messages into the stored ones and sorting the result. The list is rebuilt on every resume
 * and whenever the chat service reports new messages while the fragment is resumed. Tapping a row
 * either closes its swipe actions or opens a chat with the conversation's other user.
 */
package com.dallatix.simplr.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.analytics.tracking.SessionTracker;
import com.daimajia.swipe.SwipeLayout;
import com.dallatix.simplr.R;
import com.dallatix.simplr.adapter.ConversationAdapter;
import com.dallatix.simplr.entity.chat.Conversation;
import com.dallatix.simplr.entity.chat.Msg;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.service.chat.ChatService;
import com.dallatix.simplr.service.chat.ConversationComparator;
import com.dallatix.simplr.service.chat.MsgsReceivedListener;
import com.dallatix.simplr.ui.chat.ChatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationFragment extends Fragment implements
		AdapterView.OnItemClickListener, MsgsReceivedListener {
	private ConversationAdapter adapter;
	private ListView listView;
	/**
	 * Holds the ServiceRegistry singleton, and the chat service is reached through its chatService
	 * field.
	 */
	private ServiceRegistry chatService = ServiceRegistry.getInstance();

	/**
	 * Rebuilds the whole list from the stores on each call and needs adapter to exist, so it must
	 * not run before onActivityCreated.
	 */
	private void loadConversations() {
		ChatService _chatService = chatService.chatService;
		List<Msg> allMsgs = _chatService.msgStore.getRecentMsgs();
		List<Conversation> allConversations = new ArrayList<Conversation>();
		for (Msg msg : allMsgs) {
			allConversations.add(Conversation.fromMsg(msg));
		}
		List<Conversation> existsConversations = _chatService.conversationStore
				.loadConversations();
		// Conversations built from messages replace the stored ones
		existsConversations.removeAll(allConversations);
		// removeAll matches by Conversation.equals, so a stored conversation is replaced only when
		// it equals one built from a message, and the rest are kept.
		existsConversations.addAll(allConversations);
		Collections.sort(existsConversations, new ConversationComparator(
				_chatService));
		adapter.setItems(existsConversations);
		adapter.notifyDataSetChanged();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_conversation, container, false);
	}

	@Override
	public final void onMessagesReceived(List<Msg> messages) {
		// The received messages themselves are not used; the list is rebuilt from the stores.
		loadConversations();
	}

	@Override
	public final void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		listView = ((ListView) getView().findViewById(R.id.conversation_list));
		adapter = new ConversationAdapter(getActivity());
		listView.setAdapter(adapter);
		// Image loading keeps running during slow scrolls and pauses only during flings.
		listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));
		listView.setOnItemClickListener(this);
	}

	@Override
	public final void onResume() {
		super.onResume();
		SessionTracker.onPageStart("MainScreen");
		// The listener added here is removed in onPause(), so updates only arrive between the two
		// calls.
		chatService.chatService.addListener(this);
		// In the fragment lifecycle this runs after onActivityCreated, so the adapter is already
		// set.
		loadConversations();
	}

	@Override
	public final void onPause() {
		super.onPause();
		SessionTracker.onPageEnd("MainScreen");
		chatService.chatService.removeListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// The cast requires the clicked row view to be a SwipeLayout, or a ClassCastException is
		// thrown.
		SwipeLayout layout = (SwipeLayout) view;
		SwipeLayout.Status status = layout.getOpenStatus();
		// The chat opens only when the row is closed. Any other status closes the row instead.
		if (status != SwipeLayout.Status.Close) {
			layout.close();
		} else {
			Conversation conversation = (Conversation) adapter
					.getItem(position);
			ChatActivity
					.startChatWithId(getActivity(), conversation.getOtherUserId());
		}
	}
}
