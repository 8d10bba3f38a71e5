/*
 * Holds a process-wide current ServerEnv, restored from the server_env preferences when the class
 * initializes, with PrdTw as the fallback. Changes go through setCurrentServer, which updates the
 * field, broadcasts ACTION_SERVER_ENV_CHANGE and stores the type code. initEnv applies a default
 * only when no positive code is stored.
 */
package com.evlario.foundation.core.env;

import android.content.Intent;

import com.evlario.foundation.base.App;
import com.evlario.foundation.data.sp.SpHelper;

public class ServerEnvManager {

    private ServerEnv currentServerEnv;
    private static ServerEnvManager instance = new ServerEnvManager();

    public static ServerEnvManager getInstance() {
        return instance;
    }

    private ServerEnvManager() {
        int serverType = SpHelper.getSpByName(EnvConst.SP_NAME).getInt(EnvConst.KEY_SERVER_TYPE, -1);

        // The field is still null here, so the restore always counts as a change: startup
        // broadcasts and rewrites the same stored code.
        if (serverType > 0) {
            setCurrentServer(serverType);
        }

        // Reached when the stored code is unset or matches no entry, say 7; assigning the field
        // directly skips the broadcast and the write.
        if (currentServerEnv == null) {
            currentServerEnv = ServerEnv.PrdTw;
        }
    }

    public void initEnv(int serverType) {
        int tempServerType = SpHelper.getSpByName(EnvConst.SP_NAME).getInt(EnvConst.KEY_SERVER_TYPE, -1);
        if (tempServerType <= 0) {
            setCurrentServer(serverType);
        }
    }

    public void setCurrentServer(ServerEnv serverEnv) {
        // Reselecting the current env neither broadcasts nor writes.
        if (currentServerEnv != serverEnv) {
            currentServerEnv = serverEnv;
            App.getApplicationContext().sendBroadcast(new Intent(EnvConst.ACTION_SERVER_ENV_CHANGE));
            SpHelper.getSpByName(EnvConst.SP_NAME)
                    .putInt(EnvConst.KEY_SERVER_TYPE, serverEnv.getType());
        }
    }

    public void setCurrentServer(int type) {
        ServerEnv[] serverEnvValues =  ServerEnv.values();
        for (ServerEnv serverEnv : serverEnvValues) {
            if (serverEnv.getType() == type) {
                setCurrentServer(serverEnv);
                break;
            }
        }
    }

    public ServerEnv getCurrentServerEnv() {
        return currentServerEnv;
    }
}
