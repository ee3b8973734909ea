#!/usr/bin/env python3
"""Stand-in for the Last.fm API, for trying the app on this machine (not the real service).

Users, the API key, the shared secret and the scrobbles to start from come from a JSON file
(users.json beside this file, or --data FILE). Sessions, now playing and new scrobbles are kept in
memory; every list and page is counted from the scrobbles held. Listens on 127.0.0.1.
Start: python3 stubs/lastfm.py [--port 8080] [--data FILE]
"""
import argparse, collections, hashlib, json, secrets, time, urllib.parse
from http.server import ThreadingHTTPServer, BaseHTTPRequestHandler

PERIODS = {"overall": None, "7day": 7, "1month": 30, "3month": 90, "6month": 180, "12month": 365}


class ApiError(Exception):
    pass


class LastFm:
    def __init__(self, data):
        self.api_key, self.secret, self.users = data["api_key"], data["secret"], data["users"]
        self.scrobbles = list(data.get("scrobbles", []))
        self.sessions, self.now_playing = {}, {}

    def call(self, p):
        if p.get("api_key") != self.api_key:
            raise ApiError(10, "Invalid API key - You must be granted a valid key by last.fm")
        method = getattr(self, p.get("method", "").replace(".", "_"), None)
        if method is None:
            raise ApiError(3, "Invalid Method - No method with that name in this package")
        return method(p)

    def check_sig(self, p):
        text = "".join(k + v for k, v in sorted(p.items()) if k not in ("format", "callback", "api_sig"))
        if hashlib.md5((text + self.secret).encode()).hexdigest() != p.get("api_sig"):
            raise ApiError(13, "Invalid method signature supplied")

    def user_of(self, p):
        self.check_sig(p)
        if p.get("sk") not in self.sessions:
            raise ApiError(9, "Invalid session key - Please re-authenticate")
        return self.sessions[p["sk"]]

    def auth_getMobileSession(self, p):
        self.check_sig(p)
        if self.users.get(p.get("username")) != p.get("password"):
            raise ApiError(4, "Authentication Failed - You do not have permissions to access the service")
        key = secrets.token_hex(16)
        self.sessions[key] = p["username"]
        return {"session": {"name": p["username"], "key": key, "subscriber": 0}}

    def track_updateNowPlaying(self, p):
        user = self.user_of(p)
        self.now_playing[user] = track = self.track_of(p, int(time.time()))
        text = lambda v: {"corrected": "0", "#text": v}
        return {"nowplaying": {"artist": text(track["artist"]), "track": text(track["track"]),
                               "album": text(track["album"]), "albumArtist": text(""),
                               "ignoredMessage": {"code": "0", "#text": ""}}}

    def track_scrobble(self, p):
        track = self.track_of(p, int(p["timestamp"]))
        track["user"] = self.user_of(p)
        self.scrobbles.append(track)
        return {"scrobbles": {"scrobble": {k: {"#text": str(v)} for k, v in track.items()},
                              "@attr": {"accepted": 1, "ignored": 0}}}

    @staticmethod
    def track_of(p, timestamp):
        return {"artist": p["artist"], "track": p["track"], "album": p.get("album", ""),
                "duration": int(p.get("duration") or 0), "timestamp": timestamp}

    def page(self, p, rows):
        page, limit = int(p.get("page", 1)), int(p.get("limit", 50))
        attr = {"page": str(page), "perPage": str(limit), "total": str(len(rows)),
                "totalPages": str(max(1, -(-len(rows) // limit)))}
        return rows[(page - 1) * limit:page * limit], attr

    def played(self, p, user=None):
        days = PERIODS[p.get("period", "overall")]
        since = time.time() - days * 86400 if days else 0
        return [s for s in self.scrobbles if (user is None or s["user"] == user) and s["timestamp"] >= since]

    def counted(self, p, key, user=None):
        plays = collections.Counter(key(s) for s in self.played(p, user))
        return self.page(p, plays.most_common())

    def user_getRecentTracks(self, p):
        user = p.get("user")
        if user not in self.users:
            raise ApiError(6, "User not found")
        rows = [dict(s, now=True) for s in [self.now_playing.get(user)] if s]
        rows += sorted(self.played({}, user), key=lambda s: -s["timestamp"])
        tracks, attr = self.page(p, rows)
        return {"recenttracks": {"track": [self.recent(s) for s in tracks], "@attr": dict(attr, user=user)}}

    def recent(self, s):
        body = {"artist": {"#text": s["artist"]}, "name": s["track"], "album": {"#text": s["album"]},
                "image": [], "url": url(s["artist"], "_", s["track"])}
        if s.get("now"):
            body["@attr"] = {"nowplaying": "true"}
        else:
            body["date"] = {"uts": str(s["timestamp"]),
                            "#text": time.strftime("%d %b %Y, %H:%M", time.gmtime(s["timestamp"]))}
        return body

    def user_getTopAlbums(self, p):
        rows, attr = self.counted(p, lambda s: (s["artist"], s["album"]), p.get("user"))
        return {"topalbums": {"album": [{"name": a, "playcount": str(n), "url": url(ar, a), "image": [],
                                         "artist": {"name": ar, "url": url(ar)}} for (ar, a), n in rows],
                              "@attr": dict(attr, user=p.get("user"))}}

    def user_getTopArtists(self, p):
        rows, attr = self.counted(p, lambda s: s["artist"], p.get("user"))
        return {"topartists": {"artist": [{"name": a, "playcount": str(n), "url": url(a), "image": []}
                                          for a, n in rows], "@attr": dict(attr, user=p.get("user"))}}

    def listeners(self, match):
        return str(len({s["user"] for s in self.scrobbles if match(s)}))

    def chart_getTopArtists(self, p):
        rows, attr = self.counted(p, lambda s: s["artist"])
        return {"artists": {"artist": [{"name": a, "playcount": str(n), "url": url(a), "image": [],
                                        "listeners": self.listeners(lambda s: s["artist"] == a)}
                                       for a, n in rows], "@attr": attr}}

    def chart_getTopTracks(self, p):
        rows, attr = self.counted(p, lambda s: (s["artist"], s["track"]))
        return {"tracks": {"track": [{"name": t, "playcount": str(n), "url": url(a, "_", t), "image": [],
                                      "listeners": self.listeners(lambda s: (s["artist"], s["track"]) == (a, t)),
                                      "artist": {"name": a, "url": url(a)}} for (a, t), n in rows],
                           "@attr": attr}}

    def find(self, match, what):
        found = [s for s in self.scrobbles if match(s)]
        if not found:
            raise ApiError(6, what + " not found")
        return found, {"listeners": self.listeners(match), "playcount": str(len(found))}

    def album_getInfo(self, p):
        found, stats = self.find(lambda s: (s["artist"], s["album"]) == (p["artist"], p["album"]), "Album")
        tracks = {s["track"]: s["duration"] for s in found}
        return {"album": dict(stats, name=p["album"], artist=p["artist"], url=url(p["artist"], p["album"]),
                              image=[], tags={"tag": []},
                              tracks={"track": [{"name": t, "duration": d, "url": url(p["artist"], "_", t)}
                                                for t, d in tracks.items()]})}

    def artist_getInfo(self, p):
        found, stats = self.find(lambda s: s["artist"] == p["artist"], "Artist")
        return {"artist": {"name": p["artist"], "url": url(p["artist"]), "image": [], "tags": {"tag": []},
                           "stats": stats}}

    def track_getInfo(self, p):
        found, stats = self.find(lambda s: (s["artist"], s["track"]) == (p["artist"], p["track"]), "Track")
        body = dict(stats, name=p["track"], url=url(p["artist"], "_", p["track"]), toptags={"tag": []},
                    duration=found[-1]["duration"] * 1000, artist={"name": p["artist"], "url": url(p["artist"])},
                    album={"artist": p["artist"], "title": found[-1]["album"], "image": []})
        if "username" in p:
            body["userplaycount"] = str(sum(s["user"] == p["username"] for s in found))
        return {"track": body}


def url(*parts):
    return "https://www.last.fm/music/" + "/".join(urllib.parse.quote_plus(x) for x in parts)


def main():
    args = argparse.ArgumentParser()
    args.add_argument("--port", type=int, default=8080)
    args.add_argument("--data", default=__file__.rsplit("/", 1)[0] + "/users.json")
    args = args.parse_args()
    with open(args.data) as f:
        api = LastFm(json.load(f))

    class Handler(BaseHTTPRequestHandler):
        def answer(self, query):
            p = dict(urllib.parse.parse_qsl(query))
            try:
                status, body = 200, api.call(p)
            except ApiError as e:
                status, body = 400, {"error": e.args[0], "message": e.args[1]}
            data = json.dumps(body).encode()
            self.send_response(status)
            self.send_header("Content-Type", "application/json")
            self.send_header("Content-Length", str(len(data)))
            self.end_headers()
            self.wfile.write(data)

        def do_GET(self):
            self.answer(urllib.parse.urlsplit(self.path).query)

        def do_POST(self):
            self.answer(self.rfile.read(int(self.headers.get("Content-Length", 0))).decode())

    print(f"Last.fm stand-in on http://127.0.0.1:{args.port}/2.0/", flush=True)
    ThreadingHTTPServer(("127.0.0.1", args.port), Handler).serve_forever()


if __name__ == "__main__":
    main()
