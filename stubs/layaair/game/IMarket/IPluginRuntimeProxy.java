// Stand-in for the game engine's runtime proxy interface; see README.md. The stand-in engine
// calls nothing on it, so it declares nothing.
package layaair.game.IMarket;

public interface IPluginRuntimeProxy {
}
