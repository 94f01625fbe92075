package com.unity3d.player;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The remote ad switch: its settings live on the switch-management platform, per switch ID and
 * channel. Until the platform answers, and when it can't be reached or doesn't know the ID, the
 * switch reads closed. Times are in seconds.
 */
public class thinklandSwitch
{
    private static final String TAG = "thinklandSwitch";
    // The platform's address; a run or a test can point it elsewhere.
    public static final String URL_SETTING = "thinkland.switch.url";
    private static final String DEFAULT_URL = "http://localhost:8790/switch";
    // Long enough for the platform's answer to arrive before the activity's first check.
    private static final int DEFAULT_AD_DELAY = 10;
    private static thinklandSwitch instance;
    private JSONObject settings = new JSONObject();

    public static synchronized thinklandSwitch getInstance()
    {
        if (instance == null)
        {
            instance = new thinklandSwitch();
        }
        return instance;
    }

    /**
     * Asks the platform off the main thread, keeps its answer, then calls back on the main thread.
     */
    public void initSdk(final String switchId, final String channel, final thinklandSwitchCallBack callBack)
    {
        settings = new JSONObject();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                final JSONObject answer = fetch(switchId, channel);
                main.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (answer != null)
                        {
                            settings = answer;
                        }
                        Log.i(TAG, "settings of " + switchId + "/" + channel + ": " + settings);
                        callBack.result();
                    }
                });
            }
        }).start();
    }

    private static JSONObject fetch(String switchId, String channel)
    {
        try
        {
            URL url = new URL(System.getProperty(URL_SETTING, DEFAULT_URL) + "?id="
                + URLEncoder.encode(switchId, "UTF-8") + "&channel=" + URLEncoder.encode(channel, "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(4000);
            connection.setReadTimeout(4000);
            try
            {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                {
                    Log.w(TAG, "switch platform answered " + connection.getResponseCode());
                    return null;
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                StringBuilder body = new StringBuilder();
                for (String line = reader.readLine(); line != null; line = reader.readLine())
                {
                    body.append(line);
                }
                reader.close();
                return new JSONObject(body.toString());
            } finally
            {
                connection.disconnect();
            }
        } catch (Exception e)
        {
            Log.w(TAG, "switch platform not reachable: " + e);
            return null;
        }
    }

    public boolean getIsOpen()
    {
        return settings.optBoolean("isOpen", false);
    }

    public int getAdDelay()
    {
        return settings.optInt("adDelay", DEFAULT_AD_DELAY);
    }

    public int getShowAdInterval()
    {
        return settings.optInt("showAdInterval", 0);
    }

    public int getShowAdDelay()
    {
        return settings.optInt("showAdDelay", 0);
    }

    public int getShowAdRate()
    {
        return settings.optInt("showAdRate", 0);
    }

    public int getAdMax()
    {
        return settings.optInt("adMax", 0);
    }
}
