// Stand-in for the chat server (not reachable here) that the app's chat client
// (com.evlario.old.chat.Kernel) talks to: TCP on 127.0.0.1 in the client's frames (int32 length,
// int32 status, int32 operation, protostuff body), its state in memory, seeded from seed.json's
// "chat" block (users with their passwords, groups with their members, service accounts with their
// staff, messages). Each operation is answered from that state and the request; a new message is
// delivered to the users it concerns who are connected, and a connection whose account logs in
// on another one is told so. The app finds it by the system property iteacher.chat = address().
package com.meldelin.stubserver;

import com.evlario.old.domain.db.model.TcpMessageModel;
import com.evlario.old.domain.dbflow.model.GroupInfo;
import com.evlario.old.domain.dbflow.model.GroupUserInfo;
import com.evlario.old.domain.dbflow.model.UserInfo;
import com.evlario.old.domain.request.CheckIsReadRequest;
import com.evlario.old.domain.request.CommonRequest;
import com.evlario.old.domain.request.DownVoiceFileRequest;
import com.evlario.old.domain.request.GetAllContractRequest;
import com.evlario.old.domain.request.ReceiveMessageRequest;
import com.evlario.old.domain.request.SearchUserByKeyRequest;
import com.evlario.old.domain.request.SendGroupMessageRequest;
import com.evlario.old.domain.request.SendMessageRequest;
import com.evlario.old.domain.request.SendServiceMessageRequest;
import com.evlario.old.domain.request.SendVoiceMessageRequest;
import com.evlario.old.domain.request.SetReadRequest;
import com.evlario.old.domain.request.v2.LoginRequest_V2;
import com.evlario.old.domain.response.CheckIsReadResponse;
import com.evlario.old.domain.response.CommonResponse;
import com.evlario.old.domain.response.DownVoiceFileResponse;
import com.evlario.old.domain.response.GetAllContractResponse;
import com.evlario.old.domain.response.ReceiveMessageResponse;
import com.evlario.old.domain.response.SearchUserByKeyResponse;
import com.evlario.old.domain.response.SendMessageResponse;
import com.evlario.old.domain.response.SendServiceMessageResponse;
import com.evlario.old.domain.response.v2.LoginResponse_v2;
import com.evlario.old.service.ServiceAccountModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtostuffIOUtil;
import io.protostuff.Schema;
import io.protostuff.runtime.RuntimeSchema;

public final class ChatServer {

    /** Sent unasked: new messages (a ReceiveMessageResponse). */
    public static final int PUSH_MESSAGES = 28;
    /** Sent unasked, without a body: the account logged in on another connection. */
    public static final int PUSH_KICKOUT = 44;

    /** Error codes in the status field of an answer. */
    public static final int WRONG_PASSWORD = 600001;
    public static final int NOT_LOGGED_IN = 600002;
    public static final int NO_SUCH_TARGET = 600003;
    public static final int NOT_IN_GROUP = 500001;
    public static final int NO_SUCH_OPERATION = 600404;

    /** Answers one operation: the answer object (null for an empty body), or a Refusal. */
    interface Operation<T> {
        Object answer(Connection connection, T request) throws Refusal;
    }

    /** An error answer: the status code, no body. */
    static final class Refusal extends Exception {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * The operations, one line each: the operation code, the request class its body is read as, and
     * the method that answers it.
     */
    private void operations() {
        operation(46, LoginRequest_V2.class, this::login);
        operation(93, LoginRequest_V2.class, this::login);
        operation(20, GetAllContractRequest.class, this::contacts);
        operation(22, SearchUserByKeyRequest.class, this::searchUsers);
        operation(27, ReceiveMessageRequest.class, this::history);
        operation(25, SendMessageRequest.class, this::sendToUser);
        operation(26, SendGroupMessageRequest.class, this::sendToGroup);
        operation(59, SendServiceMessageRequest.class, this::sendToService);
        operation(32, SendVoiceMessageRequest.class, this::sendVoice);
        operation(31, DownVoiceFileRequest.class, this::downloadVoice);
        operation(29, SetReadRequest.class, this::setRead);
        operation(30, CheckIsReadRequest.class, this::readState);
    }

    /** A chat user: what clients see of it, and the password its login checks. */
    static final class User {
        UserInfo info;
        String password;
        String token;
        Connection connection;
    }

    /** A stored message; the copy each user gets is made by view(). */
    static final class Message {
        long id;
        String poster;
        String receiver;
        String group;
        String service;
        String session;
        String content;
        int type;
        int receipt;
        long time;
        List<String> alt;
        final Set<String> readBy = new HashSet<>();
    }

    /** A service account and the users who answer for it. */
    static final class Service {
        ServiceAccountModel model;
        final List<String> staff = new ArrayList<>();
    }

    private final Map<Integer, Class<?>> requestTypes = new HashMap<>();
    private final Map<Integer, Operation<Object>> handlers = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, GroupInfo> groups = new LinkedHashMap<>();
    final Map<String, Service> services = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final Map<String, byte[]> voiceFiles = new HashMap<>();
    private final ServerSocket serverSocket;
    private long nextId = 1000;

    @SuppressWarnings("unchecked")
    private <T> void operation(int code, Class<T> requestType, Operation<T> handler) {
        requestTypes.put(code, requestType);
        handlers.put(code, (Operation<Object>) handler);
    }

    private ChatServer(ServerSocket serverSocket, JsonObject chat) {
        this.serverSocket = serverSocket;
        operations();
        seed(chat);
    }

    /** Starts a server on 127.0.0.1 (port 0 takes a free port) with the state of seed.json. */
    public static ChatServer start(int port) throws IOException {
        JsonObject seed;
        try (InputStream in = ChatServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("seed.json is not on the class path");
            }
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        ChatServer server = new ChatServer(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()), seed.getAsJsonObject("chat"));
        Thread accept = new Thread(server::accept, "chat-stand-in");
        accept.setDaemon(true);
        accept.start();
        return server;
    }

    /** host:port, the value of iteacher.chat. */
    public String address() {
        return "127.0.0.1:" + serverSocket.getLocalPort();
    }

    public void stop() throws IOException {
        serverSocket.close();
    }

    private void seed(JsonObject chat) {
        for (JsonElement e : chat.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User user = new User();
            user.info = StubServer.GSON.fromJson(o, UserInfo.class);
            user.password = o.get("password").getAsString();
            users.put(user.info.UserID, user);
        }
        for (JsonElement e : chat.getAsJsonArray("groups")) {
            JsonObject o = e.getAsJsonObject();
            GroupInfo group = new GroupInfo();
            group.GroupID = o.get("GroupID").getAsString();
            group.GroupName = o.get("GroupName").getAsString();
            group.Creator = o.get("Creator").getAsString();
            group.LastModifyTime = 1;
            group.GroupUsers = new ArrayList<>();
            for (JsonElement member : o.getAsJsonArray("members")) {
                GroupUserInfo groupUser = new GroupUserInfo();
                groupUser.UserID = member.getAsString();
                groupUser.GroupID = group.GroupID;
                groupUser.IsAdmin = groupUser.UserID.equals(group.Creator) ? 1 : 0;
                group.GroupUsers.add(groupUser);
            }
            groups.put(group.GroupID, group);
        }
        for (JsonElement e : chat.getAsJsonArray("serviceAccounts")) {
            JsonObject o = e.getAsJsonObject();
            Service service = new Service();
            service.model = new ServiceAccountModel();
            service.model.ServiceAccountId = o.get("ServiceAccountId").getAsString();
            service.model.Name = o.get("Name").getAsString();
            for (JsonElement staff : o.getAsJsonArray("staff")) {
                service.staff.add(staff.getAsString());
            }
            services.put(service.model.ServiceAccountId, service);
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : chat.getAsJsonArray("messages")) {
            JsonObject o = e.getAsJsonObject();
            Message m = post(o.get("from").getAsString(), string(o, "to"), string(o, "group"), string(o, "service"),
                    string(o, "session"), o.get("type").getAsInt(), o.get("content").getAsString(), null);
            m.id = o.get("id").getAsLong();
            m.time = now - o.get("minutesAgo").getAsLong() * 60000;
            if (o.has("readBy")) {
                for (JsonElement reader : o.getAsJsonArray("readBy")) {
                    m.readBy.add(reader.getAsString());
                }
            }
        }
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : null;
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Connection connection = new Connection(socket);
                Thread reader = new Thread(connection::serve, "chat-stand-in-connection");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One client's socket, and the user logged in on it (null before the login or after a kick-out). */
    final class Connection {
        private final Socket socket;
        private final DataOutputStream out;
        User user;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        void serve() {
            try (Socket s = socket) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                while (true) {
                    int length = in.readInt();
                    in.readInt();
                    int operation = in.readInt();
                    byte[] body = new byte[length - 12];
                    in.readFully(body);
                    int status = 0;
                    Object answer;
                    synchronized (ChatServer.this) {
                        try {
                            answer = handle(this, operation, body);
                        } catch (Refusal refusal) {
                            status = refusal.code;
                            answer = null;
                        }
                    }
                    send(status, operation, answer);
                }
            } catch (IOException e) {
                synchronized (ChatServer.this) {
                    if (user != null && user.connection == this) {
                        user.connection = null;
                    }
                }
            }
        }

        /** Writes one frame; a connection that has gone is left alone. */
        @SuppressWarnings("unchecked")
        synchronized void send(int status, int operation, Object body) {
            byte[] bytes = body == null ? new byte[0]
                    : ProtostuffIOUtil.toByteArray(body, (Schema<Object>) RuntimeSchema.getSchema(body.getClass()), LinkedBuffer.allocate());
            try {
                out.writeInt(12 + bytes.length);
                out.writeInt(status);
                out.writeInt(operation);
                out.write(bytes);
                out.flush();
            } catch (IOException ignored) {
            }
        }
    }

    private Object handle(Connection connection, int operation, byte[] body) throws Refusal {
        Class<?> type = requestTypes.get(operation);
        if (type == null) {
            throw new Refusal(NO_SUCH_OPERATION, "no operation " + operation);
        }
        @SuppressWarnings("unchecked")
        Schema<Object> schema = (Schema<Object>) RuntimeSchema.getSchema(type);
        Object request = schema.newMessage();
        ProtostuffIOUtil.mergeFrom(body, request, schema);
        if (!(request instanceof LoginRequest_V2)) {
            signedIn(connection, (CommonRequest) request);
        }
        return handlers.get(operation).answer(connection, request);
    }

    /** A request other than the login needs the connection's login and its token. */
    private User signedIn(Connection connection, CommonRequest request) throws Refusal {
        User user = connection.user;
        if (user == null || !user.token.equals(request.Token)) {
            throw new Refusal(NOT_LOGGED_IN, "not logged in");
        }
        return user;
    }

    // ---- the operations ----

    /** The account's password is checked; a connection already logged in to it is told it is out. */
    private Object login(Connection connection, LoginRequest_V2 request) throws Refusal {
        User user = null;
        for (User candidate : users.values()) {
            if (candidate.info.CompanyEmail.equalsIgnoreCase(String.valueOf(request.Account))) {
                user = candidate;
            }
        }
        if (user == null || !user.password.equals(request.Password)) {
            throw new Refusal(WRONG_PASSWORD, "wrong account or password");
        }
        if (user.connection != null && user.connection != connection) {
            user.connection.user = null;
            user.connection.send(0, PUSH_KICKOUT, null);
        }
        if (connection.user != null && connection.user != user) {
            connection.user.connection = null;
        }
        user.connection = connection;
        user.token = "token-" + user.info.UserID + "-" + nextId++;
        connection.user = user;
        LoginResponse_v2 response = new LoginResponse_v2();
        response.Token = user.token;
        response.User = user.info;
        return response;
    }

    /** The users and the requester's groups with members changed since Ticks, and the service accounts. */
    private Object contacts(Connection connection, GetAllContractRequest request) {
        GetAllContractResponse response = new GetAllContractResponse();
        response.UserList = new ArrayList<>();
        response.GroupList = new ArrayList<>();
        response.ServiceAccountList = new ArrayList<>();
        for (User user : users.values()) {
            if (user.info.LastModifyTime > request.Ticks) {
                response.UserList.add(user.info);
            }
            response.Ticks = Math.max(response.Ticks, user.info.LastModifyTime);
        }
        for (GroupInfo group : groups.values()) {
            if (group.LastModifyTime > request.Ticks && isMember(group, connection.user.info.UserID)) {
                response.GroupList.add(group);
            }
            response.Ticks = Math.max(response.Ticks, group.LastModifyTime);
        }
        for (Service service : services.values()) {
            response.ServiceAccountList.add(service.model);
        }
        return response;
    }

    /** The other users whose name holds the keys (case ignored). */
    private Object searchUsers(Connection connection, SearchUserByKeyRequest request) {
        SearchUserByKeyResponse response = new SearchUserByKeyResponse();
        response.UserList = new ArrayList<>();
        String key = String.valueOf(request.Keys).toLowerCase();
        for (User user : users.values()) {
            if (user != connection.user && user.info.Name.toLowerCase().contains(key)) {
                response.UserList.add(user.info);
            }
        }
        return response;
    }

    /** Every message the requester sent or can see, oldest first, read as the requester sees it. */
    private Object history(Connection connection, ReceiveMessageRequest request) {
        ReceiveMessageResponse response = new ReceiveMessageResponse();
        response.MessageList = new ArrayList<>();
        String userId = connection.user.info.UserID;
        List<Message> sorted = new ArrayList<>(messages);
        sorted.sort((a, b) -> Long.compare(a.time, b.time));
        for (Message m : sorted) {
            if (concerns(m).contains(userId)) {
                response.MessageList.add(view(m, userId));
            }
        }
        return response;
    }

    /** To one user; type 7 recalls the requester's message whose id is the content. */
    private Object sendToUser(Connection connection, SendMessageRequest request) throws Refusal {
        if (!users.containsKey(request.ReceiverID)) {
            throw new Refusal(NO_SUCH_TARGET, "no user " + request.ReceiverID);
        }
        Message m = request.Type == 7 ? recall(connection.user, request.Content)
                : post(connection.user.info.UserID, request.ReceiverID, null, null, null, request.Type, request.Content, null);
        return sent(m, request.LocalID);
    }

    /** To the members of a group the requester belongs to. */
    private Object sendToGroup(Connection connection, SendGroupMessageRequest request) throws Refusal {
        GroupInfo group = groups.get(request.GroupId);
        if (group == null || !isMember(group, connection.user.info.UserID)) {
            throw new Refusal(NOT_IN_GROUP, "not in group " + request.GroupId);
        }
        List<String> alt = request.AltReceivers == null ? null : new ArrayList<>(request.AltReceivers);
        Message m = request.Type == 7 ? recall(connection.user, request.Content)
                : post(connection.user.info.UserID, null, group.GroupID, null, null, request.Type, request.Content, alt);
        return sent(m, request.LocalID);
    }

    /**
     * To a service account (its staff get it), or, from its staff, to the user ReceiverId in the
     * account's name; without a known account, to the user ReceiverId.
     */
    private Object sendToService(Connection connection, SendServiceMessageRequest request) throws Refusal {
        Service service = request.ServiceAccountId == null ? null : services.get(request.ServiceAccountId);
        String receiver = request.ReceiverId == null || request.ReceiverId.isEmpty() ? null : request.ReceiverId;
        if (service == null && !users.containsKey(receiver)) {
            throw new Refusal(NO_SUCH_TARGET, "no service account or user to send to");
        }
        Message m = post(connection.user.info.UserID, receiver, null, service == null ? null : request.ServiceAccountId,
                request.SessionId, request.Type, request.content, null);
        deliver(m);
        SendServiceMessageResponse response = new SendServiceMessageResponse();
        response.InsertTime = m.time;
        return response;
    }

    /** The voice is kept as a file; the message (type 3) carries the file's id. */
    private Object sendVoice(Connection connection, SendVoiceMessageRequest request) throws Refusal {
        String fileId = "voice-" + nextId++;
        boolean toGroup = request.ReceiverType == 2;
        if (toGroup ? !groups.containsKey(request.ReceiverID) : !users.containsKey(request.ReceiverID)) {
            throw new Refusal(NO_SUCH_TARGET, "no target " + request.ReceiverID);
        }
        voiceFiles.put(fileId, request.Content);
        Message m = post(connection.user.info.UserID, toGroup ? null : request.ReceiverID, toGroup ? request.ReceiverID : null,
                null, null, 3, fileId, null);
        return sent(m, request.LocalID);
    }

    private Object downloadVoice(Connection connection, DownVoiceFileRequest request) throws Refusal {
        byte[] content = voiceFiles.get(request.VoiceFileID);
        if (content == null) {
            throw new Refusal(NO_SUCH_TARGET, "no voice file " + request.VoiceFileID);
        }
        DownVoiceFileResponse response = new DownVoiceFileResponse();
        response.Content = content;
        return response;
    }

    /** The requester has read these messages. */
    private Object setRead(Connection connection, SetReadRequest request) {
        String userId = connection.user.info.UserID;
        for (Message m : messages) {
            if (request.receiverMessageIDs != null && request.receiverMessageIDs.contains(String.valueOf(m.id)) && concerns(m).contains(userId)) {
                m.readBy.add(userId);
            }
        }
        return new CommonResponse();
    }

    /** Who has read each of the requester's messages asked for. */
    private Object readState(Connection connection, CheckIsReadRequest request) {
        CheckIsReadResponse response = new CheckIsReadResponse();
        response.ReadInfoList = new ArrayList<>();
        for (Message m : messages) {
            if (request.MessageIDs != null && request.MessageIDs.contains(String.valueOf(m.id)) && m.poster.equals(connection.user.info.UserID)) {
                CheckIsReadResponse.ReadModel read = new CheckIsReadResponse.ReadModel();
                read.MessageID = String.valueOf(m.id);
                read.ReadUserIDs = new ArrayList<>(m.readBy);
                response.ReadInfoList.add(read);
            }
        }
        return response;
    }

    // ---- the state ----

    private static boolean isMember(GroupInfo group, String userId) {
        for (GroupUserInfo member : group.GroupUsers) {
            if (member.UserID.equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores a new message. One of a service account's conversation carries the text in the
     * service message form (type 10, the content a JSON of Content, ContentType, ServiceAccountId
     * and SessionId), as the message itself names no service account.
     */
    private Message post(String poster, String receiver, String group, String service, String session, int type, String content, List<String> alt) {
        Message m = new Message();
        m.id = nextId++;
        m.poster = poster;
        m.receiver = receiver;
        m.group = group;
        m.service = service;
        m.session = session;
        m.type = type;
        m.content = content;
        m.alt = alt;
        m.time = System.currentTimeMillis();
        m.receipt = group == null ? 1 : 2;
        if (service != null && type != 7) {
            JsonObject wrapped = new JsonObject();
            wrapped.addProperty("Content", content);
            wrapped.addProperty("ContentType", type);
            wrapped.addProperty("ServiceAccountId", service);
            wrapped.addProperty("SessionId", session);
            m.type = 10;
            m.content = wrapped.toString();
        }
        messages.add(m);
        return m;
    }

    /** A recall (type 7, its content the recalled message's id) of the requester's own message. */
    private Message recall(User user, String messageId) throws Refusal {
        for (Message original : new ArrayList<>(messages)) {
            if (String.valueOf(original.id).equals(messageId) && original.poster.equals(user.info.UserID)) {
                return post(user.info.UserID, original.receiver, original.group, original.service, original.session, 7, messageId, null);
            }
        }
        throw new Refusal(NO_SUCH_TARGET, "no message " + messageId + " of " + user.info.UserID);
    }

    private SendMessageResponse sent(Message m, String localId) {
        deliver(m);
        SendMessageResponse response = new SendMessageResponse();
        response.MessageID = String.valueOf(m.id);
        response.LocalID = localId;
        response.IsReceipt = m.receipt;
        response.InsertTime = m.time;
        return response;
    }

    /** The users a message concerns: its poster and receiver, its group's members, its service's staff. */
    private List<String> concerns(Message m) {
        Set<String> ids = new HashSet<>(Arrays.asList(m.poster));
        if (m.receiver != null) {
            ids.add(m.receiver);
        }
        if (m.group != null) {
            for (GroupUserInfo member : groups.get(m.group).GroupUsers) {
                ids.add(member.UserID);
            }
        }
        if (m.service != null) {
            ids.addAll(services.get(m.service).staff);
        }
        return new ArrayList<>(ids);
    }

    /** The message goes to each connected user it concerns, other than its poster. */
    private void deliver(Message m) {
        for (String userId : concerns(m)) {
            User user = users.get(userId);
            if (!userId.equals(m.poster) && user != null && user.connection != null) {
                ReceiveMessageResponse push = new ReceiveMessageResponse();
                push.MessageList = new ArrayList<>(Arrays.asList(view(m, userId)));
                user.connection.send(0, PUSH_MESSAGES, push);
            }
        }
    }

    /** The message as the user gets it: its own (IsSelf) and read or not by that user. */
    private TcpMessageModel view(Message m, String userId) {
        TcpMessageModel t = new TcpMessageModel();
        t.MessageID = m.id;
        t.ReceiverMessageID = String.valueOf(m.id);
        t.PosterID = m.poster;
        t.ReceiverID = m.receiver;
        t.GroupId = m.group;
        t.Type = m.type;
        t.Content = m.content;
        t.CreateTime = m.time;
        t.IsReceipt = m.receipt;
        t.AltReceivers = m.alt;
        t.Priority = 1;
        t.IsSelf = userId.equals(m.poster) ? 1 : 0;
        t.IsRead = t.IsSelf == 1 || m.readBy.contains(userId) ? 1 : 0;
        return t;
    }
}
