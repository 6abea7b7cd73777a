/*
 * Requests are recorded under a lock and copied on read. A body that is not a JSON object gets
 * status 400 and is not recorded.
 */
package com.quavilio.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SDK's backend (an ad and tracking service that is not rebuilt here): a plain
 * HTTP server on 127.0.0.1 that takes each posted JSON request, keeps it in order, prints it, and
 * answers {"id":…,"method":…,"result":"ok"} with the request's method and its id, or else its
 * sequence number. An app points the SDK at it with the preference "url_be_selected".
 */
public class BackendStandIn {

    private final HttpServer server;
    private final List<JsonObject> requests = new ArrayList<JsonObject>();

    public BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The requests taken so far, in order. */
    public synchronized List<JsonObject> getRequests() {
        return new ArrayList<JsonObject>(requests);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject answer = new JsonObject();
        int status = 200;
        try {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            int sequence;
            synchronized (this) {
                requests.add(request);
                sequence = requests.size();
            }
            System.out.println(sequence + " " + request);
            JsonElement id = request.get("id");
            answer.add("id", id != null ? id : new JsonPrimitive(sequence));
            answer.add("method", request.get("method"));
            answer.addProperty("result", "ok");
        } catch (RuntimeException e) {
            status = 400;
            answer.addProperty("error", "not a JSON object");
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendStandIn backend = new BackendStandIn(Integer.parseInt(args[0]));
        System.out.println("backend stand-in on " + backend.getUrl());
    }
}
