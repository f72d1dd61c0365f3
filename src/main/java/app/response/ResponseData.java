package app.response;

import org.json.JSONObject;

/**
 * Mutable holder for a response's title, body, JSON payload and success flag; the other fields
 * stay null until set.
 */
public class ResponseData {
    private String title;
    private String body;
    private JSONObject payload;
    /**
     * Defaults to false, so isSuccess reports failure until setSuccess(true) runs.
     */
    private boolean success;

    public boolean isSuccess(){
        return success;
    }

    public JSONObject getPayload(){
        return payload;
    }
    public void setTitle(String title){
        this.title = title;
    }

    public void setBody(String body){
        this.body = body;
    }

    public String getBody(){
        return this.body;
    }
    public void setSuccess(boolean success){
        this.success = success;
    }

    /**
     * Keeps the caller's object itself, so later edits show through getPayload.
     */
    public void setPayload(JSONObject payload) {
        this.payload = payload;
    }
}
