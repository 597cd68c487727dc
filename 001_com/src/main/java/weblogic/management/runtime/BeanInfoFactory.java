/*
 * Maps fully qualified runtime MBean interface names to the fully qualified names of the BeanInfo
 * classes that describe them, and marks some of those interfaces as having role information. A
 * static initializer fills a HashMap of 142 interface-to-class pairs and an ArrayList of 35
 * interface names, and no method here writes to either afterwards. Callers get the one shared
 * instance from getInstance, then look up a class name for one interface, list every known
 * interface, or list the subset with role info. Every answer is a String or a String array built
 * from those two tables; no class is loaded or checked for existence here.
 */
package weblogic.management.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import weblogic.utils.codegen.ImplementationFactory;
import weblogic.utils.codegen.RoleInfoImplementationFactory;

/**
 * Holds no instance state, and the class declares no constructor, so the default one builds
 * SINGLETON. Because getInstance returns this object typed as ImplementationFactory,
 * RoleInfoImplementationFactory must extend that interface. Any instance reads the same static
 * tables.
 */
public class BeanInfoFactory implements RoleInfoImplementationFactory {

    /**
     * Key is an interface name, value is a BeanInfo class name, both as plain Strings in a raw
     * Map. The capacity 142 equals the number of puts in the static block. It is only a sizing
     * hint, so adding entries beyond it still works and only affects when the table grows.
     */
    private static final Map interfaceMap = new HashMap( 142 );
    /**
     * Lists interface names that have role info, in the order they are added, which is the order
     * getInterfacesWithRoleInfo returns. Its capacity of 35 equals the number of adds below. Every
     * name added here is also a key of interfaceMap, so keep any new role-info name in both
     * tables.
     */
    private static final ArrayList roleInfoList = new ArrayList( 35 );
    /**
     * Created before the static block runs, which does no harm because the default constructor
     * reads neither table. Class initialization finishes before another class can call
     * getInstance, so callers always receive this object with both tables already filled.
     */
    private static final BeanInfoFactory SINGLETON = new BeanInfoFactory();

    static {

	// Each put pairs one exact, case-sensitive key with one class name; lookups do no trimming or
	// prefix matching. A repeated key would replace the earlier value, leaving fewer keys than
	// puts, so getInterfaces would return one name fewer per duplicate. Every key here begins with
	// weblogic.management.runtime. and ends in MBean, and every value ends in BeanInfo.
	interfaceMap.put( "weblogic.management.runtime.WebServiceHandlerRuntimeMBean" ,
    "weblogic.webservice.monitoring.WSHandlerRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WLDFWatchJMXNotificationRuntimeMBean" ,
    "weblogic.diagnostics.watch.JMXNotificationProducerBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.EntityCacheCumulativeRuntimeMBean" ,
    "weblogic.xml.util.cache.entitycache.EntityCacheCumulativeStatsBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JMSConsumerRuntimeMBean" ,
    "weblogic.jms.frontend.FEConsumerBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.XMLCacheCumulativeRuntimeMBean" ,
    "weblogic.xml.util.cache.entitycache.XMLCacheCumulativeRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.MessagingBridgeRuntimeMBean" ,
    "weblogic.jms.bridge.internal.MessagingBridgeBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.SAFStatisticsCommonMBean" ,
    "weblogic.messaging.saf.internal.SAFStatisticsCommonMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.EntityCacheCurrentStateRuntimeMBean" ,
    "weblogic.xml.util.cache.entitycache.EntityCacheCurrentStatsBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JDBCServiceRuntimeMBean" ,
    "weblogic.jdbc.common.internal.ServiceRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.MessageCursorRuntimeMBean" ,
    "weblogic.messaging.kernel.runtime.MessageCursorRuntimeImplBeanInfo" );
	// The base RuntimeMBean interface maps to a class in this same package whose name ends in
	// DelegateBeanInfo. Values follow no single naming rule, so a class name cannot be derived
	// from the interface name. For example, JMSRuntimeMBean maps to
	// weblogic.jms.JMSServiceBeanInfo.
	interfaceMap.put( "weblogic.management.runtime.RuntimeMBean" ,
    "weblogic.management.runtime.RuntimeMBeanDelegateBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.SAFAgentRuntimeMBean" ,
    "weblogic.jms.saf.SAFAgentRuntimeMBeanAggregatorBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.InterceptionComponentRuntimeMBean" ,
    "weblogic.messaging.interception.module.InterceptionComponentBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.TransactionResourceRuntimeMBean" ,
    "weblogic.transaction.internal.TransactionResourceRuntimeImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.LogBroadcasterRuntimeMBean" ,
    "weblogic.management.logging.LogBroadcasterBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.MailSessionRuntimeMBean" ,
    "weblogic.j2ee.MailSessionRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WseePortRuntimeMBean" ,
    "weblogic.wsee.monitoring.WseePortRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.PageFlowActionRuntimeMBean" ,
    "weblogic.servlet.internal.PageFlowActionRuntimeMBeanImplBeanInfo" );
	// Shares its simple class name, ServiceRuntimeMBeanImplBeanInfo, with the
	// JDBCServiceRuntimeMBean entry; only the package part differs. A caller must use the full
	// value returned, not the simple name, to tell the two apart.
	interfaceMap.put( "weblogic.management.runtime.ConnectorServiceRuntimeMBean" ,
    "weblogic.connector.monitoring.ServiceRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JMSProducerRuntimeMBean" ,
    "weblogic.jms.frontend.FEProducerBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.ServerRuntimeMBean" ,
    "weblogic.t3.srvr.ServerRuntimeBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WLDFAccessRuntimeMBean" ,
    "weblogic.diagnostics.accessor.DiagnosticAccessRuntimeBeanInfo" );
	// ConnectionPoolRuntimeMBeanImplBeanInfo also appears as the value for
	// JDBCConnectionPoolRuntimeMBean and JoltConnectionPoolRuntimeMBean, each in its own package.
	// Editing one of these values does not affect the other two.
	interfaceMap.put( "weblogic.management.runtime.ConnectorConnectionPoolRuntimeMBean" ,
    "weblogic.connector.monitoring.outbound.ConnectionPoolRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.MinThreadsConstraintRuntimeMBean" ,
    "weblogic.work.MinThreadsConstraintRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.EJBRuntimeMBean" ,
    "weblogic.ejb.container.monitoring.EJBRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WebServiceComponentRuntimeMBean" ,
    "weblogic.webservice.monitoring.WSComponentRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.TaskRuntimeMBean" ,
    "weblogic.management.runtime.TaskRuntimeMBeanImplBeanInfo" );
	// Maps to weblogic.diagnostics.image.TaskRuntimeMBeanImplBeanInfo. The TaskRuntimeMBean entry
	// just above maps to weblogic.management.runtime.TaskRuntimeMBeanImplBeanInfo, which has the
	// same simple name in a different package.
	interfaceMap.put( "weblogic.management.runtime.WLDFImageCreationTaskRuntimeMBean" ,
    "weblogic.diagnostics.image.TaskRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.URLResourceRuntimeMBean" ,
    "weblogic.servlet.internal.URLResourceRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.EJBTimerRuntimeMBean" ,
    "weblogic.ejb.container.monitoring.EJBTimerRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.MANReplicationRuntimeMBean" ,
    "weblogic.cluster.replication.MANReplicationRuntimeBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JMSRuntimeMBean" ,
    "weblogic.jms.JMSServiceBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.ServletRuntimeMBean" ,
    "weblogic.servlet.internal.ServletRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.EntityEJBRuntimeMBean" ,
    "weblogic.ejb.container.monitoring.EntityEJBRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JDBCDataSourceTaskRuntimeMBean" ,
    "weblogic.jdbc.common.internal.JDBCDataSourceTaskRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.CursorRuntimeMBean" ,
    "weblogic.messaging.runtime.CursorRuntimeImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.SAFRuntimeMBean" ,
    "weblogic.jms.saf.SAFRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.TimeServiceRuntimeMBean" ,
    "weblogic.time.server.TimerMBeanBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WorkManagerRuntimeMBean" ,
    "weblogic.work.WorkManagerRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WLDFDataAccessRuntimeMBean" ,
    "weblogic.diagnostics.accessor.DiagnosticDataAccessRuntimeBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.ConnectorInboundRuntimeMBean" ,
    "weblogic.connector.monitoring.inbound.ConnectorInboundRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JobSchedulerRuntimeMBean" ,
    "weblogic.scheduler.JobSchedulerRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JMSDurableSubscriberRuntimeMBean" ,
    "weblogic.jms.backend.BEDurableSubscriberRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.PersistentStoreConnectionRuntimeMBean" ,
    "weblogic.store.admin.PersistentStoreConnectionRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.SAFConversationRuntimeMBean" ,
    "weblogic.messaging.saf.internal.ConversationRuntimeDelegateBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JDBCConnectionPoolRuntimeMBean" ,
    "weblogic.jdbc.common.internal.ConnectionPoolRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JMSSessionRuntimeMBean" ,
    "weblogic.jms.frontend.FESessionBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.DeploymentRequestTaskRuntimeMBean" ,
    "weblogic.deploy.service.internal.DeploymentRequestTaskRuntimeMBeanImplBeanInfo" );
	// This JMS key maps to SAFRemoteEndpointRuntimeMBeanImplBeanInfo. The separate
	// SAFRemoteEndpointRuntimeMBean key maps to SAFRemoteEndpointCustomizerBeanInfo, a different
	// class. Both keys are also in roleInfoList, so a change to either should be checked against
	// the other.
	interfaceMap.put( "weblogic.management.runtime.JMSRemoteEndpointRuntimeMBean" ,
    "weblogic.jms.saf.SAFRemoteEndpointRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.ComponentRuntimeMBean" ,
    "weblogic.j2ee.ComponentRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.QueryCacheRuntimeMBean" ,
    "weblogic.ejb.container.monitoring.QueryCacheRuntimeMBeanImplBeanInfo" );
	// PageFlowRuntimeMBean and PageFlowsRuntimeMBean differ by one letter and are distinct keys
	// with distinct values. A lookup with the wrong one returns the other entry's class or null,
	// never a near match.
	interfaceMap.put( "weblogic.management.runtime.PageFlowRuntimeMBean" ,
    "weblogic.servlet.internal.PageFlowRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.MigrationTaskRuntimeMBean" ,
    "weblogic.cluster.migration.management.MigrationTaskBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WLDFWlstoreArchiveRuntimeMBean" ,
    "weblogic.diagnostics.archive.DiagnosticWlstoreArchiveRuntimeBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.RequestClassRuntimeMBean" ,
    "weblogic.work.RequestClassRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JMSDestinationRuntimeMBean" ,
    "weblogic.jms.backend.BEDestinationRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.AppRuntimeStateRuntimeMBean" ,
    "weblogic.management.deploy.internal.AppRuntimeStateRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JobRuntimeMBean" ,
    "weblogic.scheduler.JobRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WTCRuntimeMBean" ,
    "weblogic.wtc.gwt.WTCServiceBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WLDFHarvesterRuntimeMBean" ,
    "weblogic.diagnostics.harvester.internal.HarvesterRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.DomainRuntimeMBean" ,
    "weblogic.management.provider.internal.DomainRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.EJBTransactionRuntimeMBean" ,
    "weblogic.ejb.container.monitoring.EJBTransactionRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.MessageDrivenEJBRuntimeMBean" ,
    "weblogic.ejb.container.monitoring.MessageDrivenEJBRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.ConnectorConnectionRuntimeMBean" ,
    "weblogic.connector.monitoring.outbound.ConnectionRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.ServerSecurityRuntimeMBean" ,
    "weblogic.security.SecurityRuntimeBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WSRMRemoteEndpointRuntimeMBean" ,
    "weblogic.messaging.saf.internal.RemoteEndpointRuntimeDelegateBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JTATransactionStatisticsRuntimeMBean" ,
    "weblogic.transaction.internal.JTATransactionStatisticsImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.EJBCacheRuntimeMBean" ,
    "weblogic.ejb.container.monitoring.EJBCacheRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.ServletSessionRuntimeMBean" ,
    "weblogic.servlet.internal.session.ServletSessionRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WseeOperationRuntimeMBean" ,
    "weblogic.wsee.monitoring.WseeOperationRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.PathServiceRuntimeMBean" ,
    "weblogic.messaging.path.PathServiceRuntimeDelegateBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.MigratableServiceCoordinatorRuntimeMBean" ,
    "weblogic.cluster.migration.management.MigratableServiceCoordinatorRuntimeBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.ExecuteQueueRuntimeMBean" ,
    "weblogic.kernel.ExecuteQueueRuntimeBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.UserLockoutManagerRuntimeMBean" ,
    "weblogic.security.UserLockoutManagerRuntimeBeanInfo" );
	// The value sits outside the weblogic package tree, under bea.jolt, as do the other two Jolt
	// entries. Values need not share the key's package root, so code that filters by prefix must
	// not assume one.
	interfaceMap.put( "weblogic.management.runtime.JoltConnectionPoolRuntimeMBean" ,
    "bea.jolt.pool.servlet.weblogic.ConnectionPoolRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JTARecoveryRuntimeMBean" ,
    "weblogic.transaction.internal.JTARecoveryRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.ServerChannelRuntimeMBean" ,
    "weblogic.server.channels.ServerChannelRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.RealmRuntimeMBean" ,
    "weblogic.security.RealmRuntimeBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.AppClientComponentRuntimeMBean" ,
    "weblogic.application.internal.AppClientComponentRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WebAppComponentRuntimeMBean" ,
    "weblogic.servlet.internal.WebAppRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.XMLCacheMonitorRuntimeMBean" ,
    "weblogic.xml.util.cache.entitycache.XMLCacheMonitorRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WebServiceRuntimeMBean" ,
    "weblogic.webservice.monitoring.WSRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.StatelessEJBRuntimeMBean" ,
    "weblogic.ejb.container.monitoring.StatelessEJBRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.PageFlowsRuntimeMBean" ,
    "weblogic.servlet.internal.PageFlowsRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.MessageDrivenControlEJBRuntimeMBean" ,
    "weblogic.ejb.container.monitoring.MessageDrivenControlEJBRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JMSServerRuntimeMBean" ,
    "weblogic.jms.backend.BackEndBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.LogRuntimeMBean" ,
    "weblogic.management.logging.LogRuntimeBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.StatefulEJBRuntimeMBean" ,
    "weblogic.ejb.container.monitoring.StatefulEJBRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WLDFArchiveRuntimeMBean" ,
    "weblogic.diagnostics.archive.DiagnosticArchiveRuntimeBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JMSSessionPoolRuntimeMBean" ,
    "weblogic.jms.backend.BEServerSessionPoolBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.PSAssemblyRuntimeMBean" ,
    "weblogic.messaging.path.PSAssemblyRuntimeDelegateBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.ClusterRuntimeMBean" ,
    "weblogic.cluster.ClusterRuntimeBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.PSEntryCursorRuntimeMBean" ,
    "weblogic.messaging.path.PSEntryCursorRuntimeDelegateBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JoltConnectionRuntimeMBean" ,
    "bea.jolt.pool.servlet.weblogic.ConnectionRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JVMRuntimeMBean" ,
    "weblogic.t3.srvr.JVMRuntimeBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WLDFRuntimeMBean" ,
    "weblogic.diagnostics.lifecycle.WLDFRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WLDFWatchNotificationRuntimeMBean" ,
    "weblogic.diagnostics.watch.WatchNotificationRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.NonXAResourceRuntimeMBean" ,
    "weblogic.transaction.internal.NonXAResourceRuntimeImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WANReplicationRuntimeMBean" ,
    "weblogic.servlet.cluster.WANReplicationRuntimeBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.CacheMonitorRuntimeMBean" ,
    "weblogic.cache.CacheMonitorRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.DeploymentTaskRuntimeMBean" ,
    "weblogic.management.deploy.DeploymentTaskRuntimeBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WebServiceOperationRuntimeMBean" ,
    "weblogic.webservice.monitoring.WSOperationRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.EJBComponentRuntimeMBean" ,
    "weblogic.ejb.container.internal.EJBComponentRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JMSConnectionRuntimeMBean" ,
    "weblogic.jms.frontend.FEConnectionRuntimeDelegateBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.EJBPoolRuntimeMBean" ,
    "weblogic.ejb.container.monitoring.EJBPoolRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.SAFMessageCursorRuntimeMBean" ,
    "weblogic.messaging.saf.internal.SAFMessageCursorRuntimeImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.ServerLifeCycleTaskRuntimeMBean" ,
    "weblogic.server.ServerLifeCycleTaskRuntimeBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WLDFInstrumentationRuntimeMBean" ,
    "weblogic.diagnostics.instrumentation.InstrumentationRuntimeMBeanImplBeanInfo" );
	// The key names a pooled connection, but the value is a class named
	// JMSSessionPoolRuntimeImplBeanInfo. JMSSessionPoolRuntimeMBean is a different key and maps to
	// weblogic.jms.backend.BEServerSessionPoolBeanInfo instead.
	interfaceMap.put( "weblogic.management.runtime.JMSPooledConnectionRuntimeMBean" ,
    "weblogic.deployment.jms.JMSSessionPoolRuntimeImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.DeployerRuntimeMBean" ,
    "weblogic.management.deploy.internal.DeployerRuntimeImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WseeRuntimeMBean" ,
    "weblogic.wsee.monitoring.WseeRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JDBCDriverRuntimeMBean" ,
    "weblogic.jdbc.common.internal.DriverRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JMSMessageCursorRuntimeMBean" ,
    "weblogic.jms.backend.JMSMessageCursorRuntimeImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WseePolicyRuntimeMBean" ,
    "weblogic.wsee.policy.mbean.WseePolicyRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.MaxThreadsConstraintRuntimeMBean" ,
    "weblogic.work.MaxThreadsConstraintRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.TransactionNameRuntimeMBean" ,
    "weblogic.transaction.internal.TransactionNameRuntimeImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WLDFDbstoreArchiveRuntimeMBean" ,
    "weblogic.diagnostics.archive.DiagnosticDbstoreArchiveRuntimeBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JMSMessageManagementRuntimeMBean" ,
    "weblogic.jms.backend.BEMessageManagementRuntimeDelegateBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.SNMPAgentRuntimeMBean" ,
    "weblogic.management.snmp.SNMPAgentRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WLDFImageRuntimeMBean" ,
    "weblogic.diagnostics.image.ImageRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.LibraryRuntimeMBean" ,
    "weblogic.application.internal.library.LibraryRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.ThreadPoolRuntimeMBean" ,
    "weblogic.work.ThreadPoolRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.PersistentStoreRuntimeMBean" ,
    "weblogic.store.admin.PersistentStoreRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JRockitRuntimeMBean" ,
    "weblogic.t3.srvr.JRockitRuntimeBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.TimerRuntimeMBean" ,
    "weblogic.timers.internal.TimerRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.ServerLifeCycleRuntimeMBean" ,
    "weblogic.server.ServerLifeCycleRuntimeBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JTAStatisticsRuntimeMBean" ,
    "weblogic.transaction.internal.JTAStatisticsImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.EntityCacheRuntimeMBean" ,
    "weblogic.xml.util.cache.entitycache.EntityCacheStatsBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WebServerRuntimeMBean" ,
    "weblogic.servlet.internal.WebServerRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JDBCMultiDataSourceRuntimeMBean" ,
    "weblogic.jdbc.common.internal.MultiDataSourceRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WseeHandlerRuntimeMBean" ,
    "weblogic.wsee.monitoring.WseeHandlerRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.ServerMigrationRuntimeMBean" ,
    "weblogic.cluster.singleton.ServerMigrationRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.ConnectorComponentRuntimeMBean" ,
    "weblogic.connector.monitoring.ConnectorComponentRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JMSComponentRuntimeMBean" ,
    "weblogic.jms.module.JMSComponentBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JDBCDataSourceRuntimeMBean" ,
    "weblogic.jdbc.common.internal.DataSourceRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JTARuntimeMBean" ,
    "weblogic.transaction.internal.JTARuntimeImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.EJBLockingRuntimeMBean" ,
    "weblogic.ejb.container.monitoring.EJBLockingRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.MigrationDataRuntimeMBean" ,
    "weblogic.cluster.singleton.MigrationDataRuntimeMBeanImplBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.WLDFFileArchiveRuntimeMBean" ,
    "weblogic.diagnostics.archive.DiagnosticFileArchiveRuntimeBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.SAFRemoteEndpointRuntimeMBean" ,
    "weblogic.jms.saf.SAFRemoteEndpointCustomizerBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.JoltConnectionServiceRuntimeMBean" ,
    "bea.jolt.pool.servlet.weblogic.PoolManagerStartUpJMXBeanInfo" );
	interfaceMap.put( "weblogic.management.runtime.ApplicationRuntimeMBean" ,
    "weblogic.j2ee.J2EEApplicationRuntimeMBeanImplBeanInfo" );

        // The 35 adds run in a different order from the map puts. Their order is kept as written
        // because the list returns it unchanged. None of these adds repeats a name, but the list
        // does not reject duplicates, so a repeated add would appear twice in the returned array.
        roleInfoList.add( "weblogic.management.runtime.SAFAgentRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.InterceptionComponentRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.ConnectorServiceRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.ServerRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.WLDFAccessRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.ServletRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.WorkManagerRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.WLDFDataAccessRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.JDBCConnectionPoolRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.JMSRemoteEndpointRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.ComponentRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.RequestClassRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.AppRuntimeStateRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.DomainRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.EJBTransactionRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.WSRMRemoteEndpointRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.AppClientComponentRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.WebAppComponentRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.StatelessEJBRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.WLDFRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.DeploymentTaskRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.EJBPoolRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.EJBComponentRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.SAFMessageCursorRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.ServerLifeCycleTaskRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.DeployerRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.ServerLifeCycleRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.WebServerRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.JDBCMultiDataSourceRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.JMSComponentRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.ConnectorComponentRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.JTARuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.JDBCDataSourceRuntimeMBean" );
        roleInfoList.add( "weblogic.management.runtime.SAFRemoteEndpointRuntimeMBean" );
        // Last of 35 adds, matching the capacity of roleInfoList. Checked one by one, every name
        // from SAFAgentRuntimeMBean down to this one is also a key in interfaceMap.
        roleInfoList.add( "weblogic.management.runtime.ApplicationRuntimeMBean" );
       
    }

    /**
     * Returns the same instance on every call, with no lazy creation and no locking. The declared
     * return type is ImplementationFactory, so callers see the narrower interface type unless they
     * cast.
     */
    public static final ImplementationFactory getInstance() {
        return( SINGLETON );
    }

    /**
     * Looks the argument up directly in interfaceMap and casts the result, which cannot fail
     * because only Strings were put. An unknown name returns null rather than throwing. A null
     * argument also returns null, since HashMap accepts a null key and none was stored. For
     * example, weblogic.management.runtime.JVMRuntimeMBean yields
     * weblogic.t3.srvr.JVMRuntimeBeanInfo, while the short name JVMRuntimeMBean yields null.
     */
    public String getImplementationClassName( String s ) {
	return( (String)interfaceMap.get( s ) );
    }

    public String[] getInterfaces() {
	// The key set is a live view of interfaceMap, so its size is read at this moment. That is
	// always 142 while the static block is unchanged.
	Set s = interfaceMap.keySet();
	// Passing an array of exactly the set's size lets toArray fill that array and return it, so
	// the cast to String[] holds. A fresh array is built on each call, so a caller can change it
	// without touching the map. The order follows HashMap iteration, not the order of the puts,
	// and may differ from one runtime to another.
	return( (String[])s.toArray( new String[ s.size() ] ) );
    }

    public String[] getInterfacesWithRoleInfo() {
       // Copies the list into a new String[] of its current size, always 35 here, in the order of
       // the adds. A caller may change the returned array, but this cannot reach roleInfoList.
       // Every name returned can be passed to getImplementationClassName and gets a non-null
       // result.
       return( (String[])roleInfoList.toArray( new String[ roleInfoList.size() ] ) );
    }

    /**
     * Returns the same String literal on every call. Nothing is computed from the tables or the
     * clock, so changing the tables leaves this value unchanged unless the literal is edited too.
     */
    public String getRoleInfoImplementationFactoryTimestamp() {
        return "1182750253766";
    }
}
