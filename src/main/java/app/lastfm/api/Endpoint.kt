/*
 * Each subclass fixes one Last.fm method name, HTTP method and signing flag, leaving callers only
 * the params; LastFmService.send reads all four fields to build the request.
 */
package app.lastfm.api

/**
 * One Last.fm API method with its params. Signed methods get api_sig; the params go in the query
 * for GET and in a form body for the other HTTP methods.
 */
abstract class Endpoint(
    val method: String,
    val params: Map<String, Any>,
    val httpMethod: String = "GET",
    val signed: Boolean = false,
)

/**
 * POST and signed, like the two track writes below; all other endpoints are unsigned GETs.
 */
class AuthMobileSessionEndpoint(params: Map<String, Any>) :
    Endpoint("auth.getMobileSession", params, "POST", signed = true)

class AlbumInfoEndpoint(params: Map<String, Any>) : Endpoint("album.getInfo", params)

class ArtistInfoEndpoint(params: Map<String, Any>) : Endpoint("artist.getInfo", params)

class TrackInfoEndpoint(params: Map<String, Any>) : Endpoint("track.getInfo", params)

class UserTopAlbumsEndpoint(params: Map<String, Any>) : Endpoint("user.getTopAlbums", params)

class UserTopArtistsEndpoint(params: Map<String, Any>) : Endpoint("user.getTopArtists", params)

class UserRecentTracksEndpoint(params: Map<String, Any>) : Endpoint("user.getRecentTracks", params)

class ChartTopArtistsEndpoint(params: Map<String, Any>) : Endpoint("chart.getTopArtists", params)

class ChartTopTracksEndpoint(params: Map<String, Any>) : Endpoint("chart.getTopTracks", params)

/**
 * Writes go by POST with api_sig, so the params ride in the form body rather than the query.
 */
class TrackUpdateNowPlayingEndpoint(params: Map<String, Any>) :
    Endpoint("track.updateNowPlaying", params, "POST", signed = true)

class TrackScrobbleEndpoint(params: Map<String, Any>) :
    Endpoint("track.scrobble", params, "POST", signed = true)
