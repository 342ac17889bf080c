// Stand-in for the NetEase IM service (not served): an in-process IM server for the one client
// this process is. Sign-in takes any account with a token. Chat rooms keep their members and
// message history; a message sent to a room is stored and goes to the registered room observers
// unless this client sent it (as with the real service, a sender does not get its own messages
// back), and entering a room sends the room a member-in notification. Answers and events arrive on
// the main thread. Nothing goes over the network.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class InProcessIMServer implements AuthService, ChatRoomService, ChatRoomServiceObserver, UserService {

    private static final int CODE_NOT_LOGGED_IN = 1000;
    private static final int CODE_BAD_LOGIN = 302;
    private static final int CODE_NO_ROOM = 404;
    private static final int CODE_NOT_IN_ROOM = 13002;

    private static final InProcessIMServer instance = new InProcessIMServer();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final Map<String, ChatRoomMember> profiles = new LinkedHashMap<>();
    private final List<Observer<List<ChatRoomMessage>>> observers = new ArrayList<>();
    private String account;
    private long lastTime;

    private static class Room {
        final Map<String, ChatRoomMember> members = new LinkedHashMap<>();
        final List<ChatRoomMessage> history = new ArrayList<>();
    }

    static InProcessIMServer get() {
        return instance;
    }

    @Override
    public synchronized InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return failed(CODE_BAD_LOGIN);
        }
        account = info.getAccount();
        return answer(info);
    }

    @Override
    public synchronized InvocationFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        if (account == null) {
            return failed(CODE_NOT_LOGGED_IN);
        }
        if (data == null || TextUtils.isEmpty(data.getRoomId())) {
            return failed(CODE_NO_ROOM);
        }
        ChatRoomMember member = new ChatRoomMember(account, data.getNick(), data.getAvatar());
        profiles.put(account, member);
        Room room = room(data.getRoomId());
        room.members.put(account, member);
        ChatRoomMessage notice = new ChatRoomMessage(data.getRoomId(), MsgTypeEnum.notification,
                new NotificationAttachment(NotificationType.ChatRoomMemberIn));
        notice.setSent(account, now(), new ChatRoomMessageExtension(member.getNick(), member.getAvatar()));
        room.history.add(notice);
        // The notice follows the answer to this request, as it does from the real service.
        handler.post(() -> handler.post(() -> deliver(notice, false)));
        return answer(new EnterChatRoomResultData(data.getRoomId(),
                new ChatRoomInfo(data.getRoomId(), room.members.size()), member));
    }

    @Override
    public synchronized void exitChatRoom(String roomId) {
        Room room = rooms.get(roomId);
        if (room != null && account != null) {
            room.members.remove(account);
        }
    }

    @Override
    public synchronized InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        if (account == null) {
            return failed(CODE_NOT_LOGGED_IN);
        }
        Room room = message == null ? null : rooms.get(message.getSessionId());
        if (room == null || !room.members.containsKey(account)) {
            return failed(CODE_NOT_IN_ROOM);
        }
        ChatRoomMember sender = room.members.get(account);
        message.setSent(account, now(), new ChatRoomMessageExtension(sender.getNick(), sender.getAvatar()));
        room.history.add(message);
        handler.post(() -> deliver(message, true));
        return answer(null);
    }

    @Override
    public synchronized InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return failed(CODE_NO_ROOM);
        }
        return answer(new ChatRoomInfo(roomId, room.members.size()));
    }

    @Override
    public synchronized InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type,
                                                                               long time, int limit) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return failed(CODE_NO_ROOM);
        }
        List<ChatRoomMember> members = new ArrayList<>(room.members.values());
        return answer(new ArrayList<>(members.subList(0, Math.min(Math.max(limit, 0), members.size()))));
    }

    @Override
    public synchronized InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryExType(String roomId, long startTime,
                                                                                       int limit, QueryDirectionEnum direction, MsgTypeEnum[] types) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return failed(CODE_NO_ROOM);
        }
        List<MsgTypeEnum> wanted = types == null ? null : Arrays.asList(types);
        boolean old = direction != QueryDirectionEnum.QUERY_NEW;
        List<ChatRoomMessage> found = new ArrayList<>();
        for (ChatRoomMessage message : room.history) {
            boolean inRange = old ? message.getTime() < startTime : message.getTime() > startTime;
            if (inRange && (wanted == null || wanted.contains(message.getMsgType()))) {
                found.add(message);
            }
        }
        if (old) {
            Collections.reverse(found);
        }
        return answer(new ArrayList<>(found.subList(0, Math.min(Math.max(limit, 0), found.size()))));
    }

    @Override
    public synchronized void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        observers.remove(observer);
        if (register && observer != null) {
            observers.add(observer);
        }
    }

    @Override
    public synchronized InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> users = new ArrayList<>();
        if (accounts != null) {
            for (String id : accounts) {
                ChatRoomMember profile = profiles.get(id);
                users.add(profile == null ? new NimUserInfo(id, "", "")
                        : new NimUserInfo(id, profile.getNick(), profile.getAvatar()));
            }
        }
        return answer(users);
    }

    private void deliver(ChatRoomMessage message, boolean skipOwn) {
        List<Observer<List<ChatRoomMessage>>> targets;
        synchronized (this) {
            Room room = rooms.get(message.getSessionId());
            if (account == null || room == null || !room.members.containsKey(account)
                    || (skipOwn && account.equals(message.getFromAccount()))) {
                return;
            }
            targets = new ArrayList<>(observers);
        }
        for (Observer<List<ChatRoomMessage>> observer : targets) {
            observer.onEvent(new ArrayList<>(Collections.singletonList(message)));
        }
    }

    private Room room(String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            room = new Room();
            rooms.put(roomId, room);
        }
        return room;
    }

    private long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    private <T> InvocationFuture<T> answer(final T result) {
        return callback -> {
            if (callback != null) {
                handler.post(() -> callback.onSuccess(result));
            }
        };
    }

    private <T> InvocationFuture<T> failed(final int code) {
        return callback -> {
            if (callback != null) {
                handler.post(() -> callback.onFailed(code));
            }
        };
    }
}
